/*
 * Describes one tool as a listing entry: its identity, template and title, optional creator and
 * review metadata, per-user mine and favorite flags, a usage count, and an optional nested form
 * description.
 */
package app.dto

/**
 * Every field has a default, so a no-argument instance is possible; audience defaults to "both"
 * and disclaimer to "none" rather than null.
 */
data class ToolSummary(
    val id:               Int = 0,
    val template:         String = "",
    val title:            String = "",
    val description:      String? = null,
    val icon:             String? = null,
    val subject:          String? = null,
    val audience:         String? = "both",
    val disclaimer:       String? = "none",
    val creator_name:     String? = null,
    val creator_role:     String? = null,
    val is_mine:          Boolean = false,
    val favorite:         Boolean = false,
    val use_count:        Int = 0,
    val live:             Boolean = false,
    val approved_at:      String? = null,
    val updated_at:       String? = null,
    val status:           String? = null,
    val review_note:      String? = null,
    val form:             ToolFormInfo? = null
)
