package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

/**
 * Shows the wizard's step indicator with the given step marked as current.
 */
@Composable
internal fun TosWizardHeader(current: WizardStep) {
    StepIndicator(current = current)
}
