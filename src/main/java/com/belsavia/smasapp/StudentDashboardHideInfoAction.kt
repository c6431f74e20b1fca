/*
 * Action that hides the student info view by clearing its shared flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentDashboardHideInfoAction(
    private val showStudentInfo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = false
    }
}
