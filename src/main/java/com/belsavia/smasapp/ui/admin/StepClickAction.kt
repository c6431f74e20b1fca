/*
 * Binds one setup checklist step to onStepClick, giving a no-argument handler that reports that
 * step.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSetupChecklistStep

internal class StepClickAction(
    private val onStepClick: (AdminSetupChecklistStep) -> Unit,
    private val step: AdminSetupChecklistStep
) : () -> Unit {
    override fun invoke() {
        onStepClick(step)
    }
}
