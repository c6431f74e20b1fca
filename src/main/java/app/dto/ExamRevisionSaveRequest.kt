/*
 * Sends revised exam questions as raw Gson objects with a required draft fingerprint.
 */
package app.dto

import com.google.gson.JsonObject

data class ExamRevisionSaveRequest(
    val questions: List<JsonObject>,
    val draft_fingerprint: String,
    val notes: String? = null
)
