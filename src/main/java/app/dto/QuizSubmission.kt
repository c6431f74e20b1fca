/*
 * Bundles a user's quiz answers, question order and attempt token.
 */
package app.dto

/**
 * Answers are untyped and nullable; the client details and admin_username are optional, and
 * time_remaining_seconds defaults to zero.
 */
data class QuizSubmission(
    val username: String,
    val quiz_id: String,
    val answers: List<Any?>,
    val question_order: List<Int>,
    val attempt_token: String,
    val time_remaining_seconds: Int = 0,
    val client_app_version: String? = null,
    val client_app_version_code: Long? = null,
    val client_device_model: String? = null,
    val client_android_version: String? = null,
    val admin_username: String? = null
)
