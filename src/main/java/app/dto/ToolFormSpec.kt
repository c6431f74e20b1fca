/*
 * Describes a form's questions and access settings; every field has a default, so a no-argument
 * call builds a complete spec.
 */
package app.dto

data class ToolFormSpec(
    val questions: List<ToolFormQuestion> = emptyList(),
    val identity: String = "named",
    val allow_edit: Boolean = false,
    val scope: String = "audience",
    val class_ids: List<String> = emptyList(),
    val confirmation: String? = null,
    val link_access: String = "accounts",
    val public_details: String = "none",
    val show_summary: Boolean = false,
    val send_copy: String = "off",
    val collect_email: Boolean = false
)
