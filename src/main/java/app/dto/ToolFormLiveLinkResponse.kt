/*
 * Reply for a tool form live link, where live_url stays null unless it is provided.
 */
package app.dto

data class ToolFormLiveLinkResponse(
    val success: Boolean = false,
    val message: String? = null,
    val live_url: String? = null
)
