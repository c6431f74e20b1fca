/*
 * Reports a required success flag, an optional message, whether the view counted, and the view
 * count.
 */
package app.dto

data class ClassPostMediaViewResponse(
    val success: Boolean,
    val message: String? = null,
    val counted: Boolean = false,
    val view_count: Int = 0
)
