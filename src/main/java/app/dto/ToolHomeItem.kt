/*
 * Describes one tool entry, with kind defaulting to smas and tool_id, template and icon to null.
 */
package app.dto

data class ToolHomeItem(
    val key: String = "",
    val kind: String = "smas",
    val tool_id: Int? = null,
    val template: String? = null,
    val title: String = "",
    val icon: String? = null
)
