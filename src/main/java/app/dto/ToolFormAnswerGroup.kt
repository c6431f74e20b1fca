/*
 * Pairs an answer text with an integer count, defaulting to an empty string and zero.
 */
package app.dto

data class ToolFormAnswerGroup(
    val text: String = "",
    val count: Int = 0
)
