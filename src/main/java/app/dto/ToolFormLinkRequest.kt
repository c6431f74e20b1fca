/*
 * Asks to turn a form link on or off; reset defaults to false.
 */
package app.dto

data class ToolFormLinkRequest(
    val enabled: Boolean,
    val reset: Boolean = false
)
