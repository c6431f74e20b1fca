/*
 * Returns a callback that sets the attendance report step to ClassList when invoked.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private fun SetStepToClassList(step: MutableState<AttendanceReportStep>): () -> Unit {
    return { step.value = AttendanceReportStep.ClassList }
}
