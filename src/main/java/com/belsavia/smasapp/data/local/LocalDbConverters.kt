/*
 * Room type converters that store lists and maps in single text columns by turning them into JSON
 * strings with Gson and reading them back. Null or blank input always comes back as an empty
 * collection, never null.
 */
package com.belsavia.smasapp.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocalDbConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromStringList(value: List<String>?): String = gson.toJson(value ?: emptyList<String>())

    @TypeConverter
    fun toStringList(value: String?): List<String> {
        // Null or blank text returns an empty list before Gson sees it.
        if (value.isNullOrBlank()) return emptyList()
        // The anonymous TypeToken subclass keeps the List<String> type that erasure would drop, so
        // Gson knows the element type.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(value, type) ?: emptyList()
    }

    @TypeConverter
    fun fromStringMap(value: Map<String, String>?): String = gson.toJson(value ?: emptyMap<String, String>())

    @TypeConverter
    fun toStringMap(value: String?): Map<String, String> {
        if (value.isNullOrBlank()) return emptyMap()
        val type = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson<Map<String, String>>(value, type) ?: emptyMap()
    }

    @TypeConverter
    fun fromAnyMap(value: Map<String, Any>?): String = gson.toJson(value ?: emptyMap<String, Any>())

    @TypeConverter
    fun toAnyMap(value: String?): Map<String, Any> {
        if (value.isNullOrBlank()) return emptyMap()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        // With Any as the value type, Gson chooses value types itself: by default a stored 5 reads
        // back as the Double 5.0.
        return gson.fromJson<Map<String, Any>>(value, type) ?: emptyMap()
    }
}
