package com.belsavia.smasapp.data.model

import com.google.gson.JsonObject

/**
 * Quiz payload with questions, question order and deadline info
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
    val anti_cheat_focus_limit: Int = 3,
    val anti_cheat_mode: String = "auto_submit",
    val anti_screenshot_enabled: Boolean = true,
    val resumed_attempt: Boolean = false
)
