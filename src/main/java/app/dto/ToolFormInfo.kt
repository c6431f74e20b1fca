/*
 * Describes a form's access and state; by default it is named, audience-scoped, accepting,
 * unanswered and has its link disabled.
 */
package app.dto

data class ToolFormInfo(
    val identity: String? = "named",
    val scope: String? = "audience",
    val accepting: Boolean = true,
    val closes_at: String? = null,
    val answered: Boolean = false,
    val link_access: String? = null,
    val link_enabled: Boolean = false,
    val link_url: String? = null,
    val live_url: String? = null
)
