/*
 * Holds only a success flag and an optional message, which is null unless set.
 */
package app.dto

data class EducatorClassDeleteResponse(
    val success: Boolean,
    val message: String? = null
)
