/*
 * Holds quiz-wide settings for retakes, answer display and anti-cheat limits, with defaults used
 * wherever a constructor argument is omitted.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizDefaults(
    val quiz_allow_retakes: Boolean = false,
    val quiz_show_answers: Boolean = false,
    val anti_cheat_focus_limit: Int = 3,
    val anti_cheat_mode: String = "auto_submit",
    val anti_screenshot_enabled: Boolean = true
)
