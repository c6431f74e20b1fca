/*
 * Every field has a default, so a bare instance reports no success and holds only null texts.
 */
package app.dto

data class ToolFormAnswerResponse(
    val success: Boolean = false,
    val message: String? = null,
    val confirmation: String? = null,
    val copy_to: String? = null,
    val copy_note: String? = null,
)
