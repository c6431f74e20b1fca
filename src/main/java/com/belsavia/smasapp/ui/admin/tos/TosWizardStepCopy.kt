/*
 * Holds a step's title and helper text; data class equality compares both.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosWizardStepCopy(
    val title: String,
    val helper: String
)
