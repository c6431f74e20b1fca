/*
 * Toggle request where enabled is nullable with default null and reset defaults false.
 */
package app.dto

data class ToolFormLiveLinkRequest(
    val enabled: Boolean? = null,
    val reset: Boolean = false,
)
