/*
 * The object form of the same step-back handler: each invocation writes the fixed backStep into
 * the shared step state.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class StepBackDelegateAction(private val backStep: AttendanceReportStep, private val step: MutableState<AttendanceReportStep>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        step.value = backStep
    }
}
