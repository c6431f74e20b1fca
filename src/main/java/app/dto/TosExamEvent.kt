/*
 * Records one exam event, where only the action is required.
 */
package app.dto

data class TosExamEvent(
    val action: String,
    val actor: String? = null,
    val created_at: String? = null
)
