/*
 * Describes an exam to register: ids, result key, question count and fingerprint, duration and
 * violation limit, with no defaults.
 */
package app.dto

data class OfflineExamRegisterRequest(
    val exam_id: String,
    val quiz_id: Int,
    val result_key: String,
    val question_count: Int,
    val question_fingerprint: String,
    val duration_seconds: Int,
    val max_violations: Int
)
