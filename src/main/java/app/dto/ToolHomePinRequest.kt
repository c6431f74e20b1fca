/*
 * Pairs a required key with a required pinned flag; neither has a default.
 */
package app.dto

data class ToolHomePinRequest(
    val key: String,
    val pinned: Boolean
)
