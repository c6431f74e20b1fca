/*
 * Reports an educator class action; success has no default, so every construction must supply it.
 */
package app.dto

data class EducatorClassActionResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null
)
