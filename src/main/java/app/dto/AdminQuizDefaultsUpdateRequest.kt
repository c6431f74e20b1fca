/*
 * package app.dto
 */
package app.dto

/**
 * Sends quiz and anti-cheat defaults; unset arguments take the values below, such as a focus limit
 * of 3.
 */
data class AdminQuizDefaultsUpdateRequest(
    val quiz_allow_retakes: Boolean = false,
    val quiz_show_answers: Boolean = false,
    val anti_cheat_focus_limit: Int = 3,
    val anti_cheat_mode: String = "auto_submit",
    val anti_screenshot_enabled: Boolean = true,
)
