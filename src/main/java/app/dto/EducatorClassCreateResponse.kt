/*
 * Only success is required; message and the class summary default to null.
 */
package app.dto

data class EducatorClassCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null
)
