/*
 * Turns a JSON value the server sends into a list of display strings for Gson. Arrays, single
 * values and null are handled separately, and each value is reduced to a label by extractLabel.
 * extractLabel reads a primitive as trimmed text, and it summarises an object by checking three
 * groups of fields in a fixed order.
 */
package com.belsavia.smasapp.data.model

import app.dto.ExtractLabelFunction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

internal object FlexibleStringListAdapter : JsonDeserializer<List<String>> {
    /**
     * The @JsonAdapter for string lists the server may send as labels or as objects: an array
     * gives one label per element that has one, a single value gives at most one, null gives none.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<String> =
        when {
            // Absent or JSON null input yields an empty list rather than null, so callers can
            // always iterate the result.
            json == null || json.isJsonNull -> emptyList()
            // mapNotNull drops every element for which the mapper returns null, so the list can be
            // shorter than the array.
            json.isJsonArray -> json.asJsonArray.mapNotNull(ExtractLabelFunction(this))
            else -> listOfNotNull(extractLabel(json))
        }

    // Prefers an explicit label field, then a summary of known schedule fields,
    // then the first few primitive values of the object.
    fun extractLabel(node: JsonElement): String? {
        // Arrays and any other element kinds fall through to the else branch and give null.
        return when (node) {
            is JsonNull -> null
            is JsonPrimitive -> node.asString.trim().takeIf { it.isNotBlank() }
            is JsonObject -> {
                // The list order is the priority, and the first key holding a non-blank primitive
                // wins. Object or array values are skipped, so {"name":" ","title":"Math"} gives
                // "Math".
                listOf(
                    "label",
                    "name",
                    "schedule",
                    "display",
                    "display_name",
                    "title",
                    "text"
                )
                    .firstNotNullOfOrNull { key ->
                        node[key]
                            ?.let { it as? JsonPrimitive }
                            ?.asString
                            ?.trim()
                            ?.takeIf(String::isNotBlank)
                    }
                    ?.let { return it }

                // Every present value is kept in key order, with duplicates removed. For example,
                // {"subject":"Math","day":"Mon","time":"9:00"} gives "Math • Mon • 9:00".
                listOf(
                    "subject_code",
                    "subject",
                    "subject_name",
                    "type",
                    "days",
                    "day",
                    "time",
                    "start_time",
                    "end_time",
                    "room"
                )
                    .mapNotNull { key ->
                        node[key]
                            ?.let { it as? JsonPrimitive }
                            ?.asString
                            ?.trim()
                            ?.takeIf(String::isNotBlank)
                    }
                    .distinct()
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(" • ")
                    ?.let { return it }

                // As a last resort, the first three distinct primitive values in entry order are
                // used. An object with none of them gives null.
                node.entrySet()
                    .mapNotNull { entry ->
                        (entry.value as? JsonPrimitive)
                            ?.asString
                            ?.trim()
                            ?.takeIf(String::isNotBlank)
                    }
                    .distinct()
                    .take(3)
                    .joinToString(" • ")
                    .takeIf(String::isNotBlank)
            }
            else -> null
        }
    }
}
