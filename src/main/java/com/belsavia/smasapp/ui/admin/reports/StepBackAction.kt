/*
 * Returns a handler that sets the shared step state to the given backStep.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
 internal fun StepBackAction(backStep: AttendanceReportStep, step: MutableState<AttendanceReportStep>): (() -> Unit) {
    return { step.value = backStep }
}
