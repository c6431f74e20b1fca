/*
 * Works as a plain no-argument callback that hides the attendance view only when no submission is
 * busy.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class ResetAttendanceFlag(
    private val busy: MutableState<Boolean>,
    private val showAttendance: MutableState<Boolean>
) : Function0<kotlin.Unit> {
    override fun invoke() {
        if (!busy.value) showAttendance.value = false
    }
}
