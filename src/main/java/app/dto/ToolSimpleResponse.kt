/*
 * Holds only a success flag, false by default, and an optional message.
 */
package app.dto

data class ToolSimpleResponse(
    val success: Boolean = false,
    val message: String? = null
)
