/*
 * Carries one exam attempt's answers, timings and violation counts for import; answers stay a raw
 * Gson JsonArray, so their element shape is not fixed here.
 */
package app.dto

import com.google.gson.JsonArray

data class OfflineExamResultImportRequest(
    val exam_id: String,
    val student_username: String,
    val answers: JsonArray,
    val question_count: Int,
    val question_fingerprint: String?,
    val started_ms: Long,
    val submitted_ms: Long,
    val duration_seconds: Int?,
    val violations: Int,
    val max_violations: Int?,
    val reason: String,
    val allow_additional_attempt: Boolean = false,
) {
    companion object {
        /**
         * Extension declared inside the companion, so callers need it in scope; it rebuilds every
         * field with allow_additional_attempt forced true, like copy(), sharing the same answers
         * instance. A newly added constructor field must be listed here or silently takes its
         * default.
         */
        fun OfflineExamResultImportRequest.withAdditionalAttempt(): OfflineExamResultImportRequest =
            OfflineExamResultImportRequest(
                exam_id = exam_id,
                student_username = student_username,
                answers = answers,
                question_count = question_count,
                question_fingerprint = question_fingerprint,
                started_ms = started_ms,
                submitted_ms = submitted_ms,
                duration_seconds = duration_seconds,
                violations = violations,
                max_violations = max_violations,
                reason = reason,
                allow_additional_attempt = true,
            )
    }
}
