/*
 * Carries the data for one quiz attempt: its questions and their order, its timing, and its
 * anti-cheat and sound settings, with saved_answers kept as a raw Gson JsonObject.
 */
package app.dto

import com.google.gson.JsonObject

/**
 * Fields without defaults must be given on construction, while the rest fall back to null, zero or
 * false.
 */
data class QuizDataResponse(
    val title: String,
    val time_limit_seconds: Int,
    val quiz_instruction: String?,
    val questions: List<QuestionData>,
    val question_order: List<Int>,
    val attempt_token: String?,
    val deadline_ms: Long,
    val server_now_ms: Long,
    val saved_answers: JsonObject? = null,
    val focus_loss_count: Int = 0,
    val anti_cheat_focus_limit: Int? = null,
    val anti_cheat_mode: String? = null,
    val anti_screenshot_enabled: Boolean? = null,
    val calculator_enabled: Boolean? = null,
    val assessment_sounds: Map<String, AssessmentSoundChoice>? = null,
    val resumed_attempt: Boolean = false
)
