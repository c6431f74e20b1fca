/*
 * Grading-period suggestion result; every field beyond success is optional and defaults to null.
 */
package app.dto

data class AdminGradingPeriodSuggestionResponse(
    val success: Boolean,
    val grading_period: String? = null,
    val reason: String? = null,
    val message: String? = null,
)
