/*
 * One numbered exam version with its status, question count, optional fingerprint and notes, and
 * its questions as Gson JSON objects.
 */
package app.dto

import com.google.gson.JsonObject

data class ExamRevisionVersion(
    val version_id: Int,
    val version_number: Int,
    val status: String,
    val question_count: Int = 0,
    val questions_fingerprint: String? = null,
    val notes: String? = null,
    val questions: List<JsonObject> = emptyList()
)
