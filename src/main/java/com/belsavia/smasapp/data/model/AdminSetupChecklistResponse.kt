/*
 * Holds a success flag, checklist steps, and an all-done flag.
 */
package com.belsavia.smasapp.data.model

data class AdminSetupChecklistResponse(
    val success: Boolean = false,
    val steps: List<AdminSetupChecklistStep> = emptyList(),
    val all_done: Boolean = false
)
