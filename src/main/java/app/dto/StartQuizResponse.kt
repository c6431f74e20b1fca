/*
 * Carries the reply that starts or resumes a quiz attempt: timing, questions, saved answers and
 * anti-cheat settings.
 */
package app.dto

import com.google.gson.JsonObject

/**
 * Only success, deadline_ms, server_now_ms and attempt_token lack defaults; saved_answers stays a
 * raw Gson JsonObject rather than a typed map.
 */
data class StartQuizResponse(
    val success: Boolean,
    // Deadline, ms epoch.
    val deadline_ms: Long,
    // Server clock "now", ms epoch.
    val server_now_ms: Long,
    val attempt_token: String?,
    val title: String? = null,
    val time_limit_seconds: Int = 0,
    val quiz_instruction: String? = null,
    val questions: List<QuestionData>? = null,
    val question_order: List<Int> = emptyList(),
    val saved_answers: JsonObject? = null,
    val focus_loss_count: Int = 0,
    val anti_cheat_focus_limit: Int? = null,
    val anti_cheat_mode: String? = null,
    val anti_screenshot_enabled: Boolean? = null,
    val calculator_enabled: Boolean? = null,
    val assessment_sounds: Map<String, AssessmentSoundChoice>? = null,
    val resumed_attempt: Boolean = false
)
