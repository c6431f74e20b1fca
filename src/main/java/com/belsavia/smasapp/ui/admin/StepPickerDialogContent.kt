/*
 * Composable content that shows StepPickerDialog with setup checklist steps, a step click handler,
 * a dismiss handler and a modifier, all fixed at construction. The steps list is passed on as
 * given, with nothing filtered or reordered here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.AdminSetupChecklistStep

internal class StepPickerDialogContent(
    private val steps: List<AdminSetupChecklistStep>,
    private val onStepClick: (AdminSetupChecklistStep) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StepPickerDialog(
            steps = steps,
            onStepClick = onStepClick,
            onDismiss = onDismiss,
            modifier = modifier
        )
    }
}
