/*
 * Room type converters that store string maps, lists and string-to-any maps as Gson JSON text and
 * parse them back. Writing a null collection stores "{}" or "[]". Reading null, blank text or a
 * JSON null literal yields an empty collection, so these fields never reach an entity as null.
 */
package com.belsavia.smasapp.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonConverter {
    private val gson = Gson()

    @TypeConverter
    fun serializeMap(map: Map<String, String>?): String {
        return gson.toJson(map ?: emptyMap<String, String>())
    }

    @TypeConverter
    fun serializeList(list: List<*>?): String {
        return gson.toJson(list ?: emptyList<Any>())
    }

    @TypeConverter
    fun serializeStringMap(value: Map<String, Any>?): String {
        return gson.toJson(value ?: emptyMap<String, Any>())
    }

    @TypeConverter
    fun parseMap(value: String?): Map<String, String> {
        if (value.isNullOrBlank()) return emptyMap()
        val type = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson<Map<String, String>>(value, type) ?: emptyMap()
    }

    @TypeConverter
    fun parseList(value: String?): List<*> {
        if (value.isNullOrBlank()) return emptyList<Any>()
        val type = object : TypeToken<List<*>>() {}.type
        return gson.fromJson<List<*>>(value, type) ?: emptyList<Any>()
    }

    @TypeConverter
    fun parseStringMap(value: String?): Map<String, Any> {
        if (value.isNullOrBlank()) return emptyMap()
        // Gson parses untyped JSON numbers as Double, so a stored 3 reads back as 3.0.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson<Map<String, Any>>(value, type) ?: emptyMap()
    }
}
