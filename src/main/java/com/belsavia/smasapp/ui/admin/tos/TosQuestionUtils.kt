package com.belsavia.smasapp.ui.admin.tos

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

// Helpers for serializing and reading revision question JSON.

private val RevisionGson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/**
 * Nulls are written out and HTML characters are left unescaped.
 */
fun toJson(question: JsonObject): String = RevisionGson.toJson(question)

/**
 * Each field falls back independently; a missing or blank text or type gets its default.
 */
fun parseQuestion(question: JsonObject): RevisionQuestionSummary {
    // tos_topic_id may be a number or a numeric string; anything else -> null.
    val tid: Int? = try {
        (question["tos_topic_id"] as? JsonPrimitive)?.asString?.trim()?.toDouble()?.toInt()
    } catch (_: NumberFormatException) { null }

    return RevisionQuestionSummary(
        text = question.optString("q") ?: "(no question text)",
        type = question.optString("type") ?: "mcq",
        topicId = tid,
        level = question.optString("cognitive_level"),
        // Normalized to lowercase.
        uuid = question.optString("question_uuid")?.lowercase()
    )
}

// Returns the primitive value of the key as a string, or null when missing, not a primitive, or blank.
fun JsonObject.optString(key: String): String? = this[key]?.let { (it as? JsonPrimitive)?.asString }?.takeIf { it.isNotBlank() }
