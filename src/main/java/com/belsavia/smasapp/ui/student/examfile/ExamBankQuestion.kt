/*
 * Wraps a Gson question object and reads each field on every access, with nothing cached.
 */
package com.belsavia.smasapp.ui.student.examfile

import com.google.gson.JsonObject

/** Convenience accessors over a question object. */
data class ExamBankQuestion(val json: JsonObject) {
    val id: Int get() = json["id"].asInt
    val type: String get() = json["type"].asString
    /**
     * A missing points value defaults to 1, but a missing id or type throws.
     */
    val points: Int get() = json["points"]?.asInt ?: 1
    /**
     * Returns an empty list when the key is absent.
     */
    fun intList(key: String): List<Int> = json.getAsJsonArray(key)?.map { it.asInt } ?: emptyList()
    fun strList(key: String): List<String> = json.getAsJsonArray(key)?.map { it.asString } ?: emptyList()
}
