package com.belsavia.smasapp.data.model

import com.google.gson.JsonObject

/**
 * ═══════════════════════════════════════════════════════════════════════
 * RESPONSE — what the server returns after starting a quiz
 *
 * Contains:
 *  • deadline_ms        → the epoch millis when time expires
 *  • server_now_ms      → server's current time
 *  • attempt_token      → token identifying the started attempt
 *  • questions          → full question list
 *  • title, etc.        → quiz metadata
 * ═══════════════════════════════════════════════════════════════════════
 */
data class StartQuizResponse(
    val success: Boolean,
    val deadline_ms: Long,
    val server_now_ms: Long,
    val attempt_token: String?,
    val title: String? = null,
    val time_limit_seconds: Int = 0,
    val quiz_instruction: String? = null,
    val questions: List<QuestionData>? = null,
    val question_order: List<Int> = emptyList(),
    val saved_answers: JsonObject? = null,
    val focus_loss_count: Int = 0,
    val anti_cheat_focus_limit: Int = 3,
    val anti_cheat_mode: String = "auto_submit",
    val anti_screenshot_enabled: Boolean = true,
    val resumed_attempt: Boolean = false
)
