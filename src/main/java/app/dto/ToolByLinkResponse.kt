/*
 * Holds a success flag that defaults to false, plus an optional message, tool ID and link.
 */
package app.dto

data class ToolByLinkResponse(
    val success: Boolean = false,
    val message: String? = null,
    val tool_id: Int? = null,
    val link: String? = null,
)
