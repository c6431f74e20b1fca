/*
 * Carries success, an optional message, the old and new class codes, and an optional class
 * summary.
 */
package app.dto

/**
 * class needs backticks because it is a Kotlin keyword.
 */
data class EducatorClassRegenerateCodeResponse(
    val success: Boolean,
    val message: String? = null,
    val old_class_code: String = "",
    val class_code: String = "",
    val `class`: StudentClassSummary? = null
)
