/*
 * Carries checklist steps plus success and all_done flags, defaulting to false and empty; all_done
 * is stored, not worked out from steps.
 */
package app.dto

data class AdminSetupChecklistResponse(
    val success: Boolean = false,
    val steps: List<AdminSetupChecklistStep> = emptyList(),
    val all_done: Boolean = false
)
