/*
 * Holds an id, label, done flag and settings_type, each with a default.
 */
package com.belsavia.smasapp.data.model

data class AdminSetupChecklistStep(
    val id: String = "",
    val label: String = "",
    val done: Boolean = false,
    val settings_type: String = ""
)
