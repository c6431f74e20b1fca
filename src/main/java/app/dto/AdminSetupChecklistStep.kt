/*
 * Describes one checklist step by id, label, completion flag and settings type, all defaulted.
 */
package app.dto

data class AdminSetupChecklistStep(
    val id: String = "",
    val label: String = "",
    val done: Boolean = false,
    val settings_type: String = "",
)
