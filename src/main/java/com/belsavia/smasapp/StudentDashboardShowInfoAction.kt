/*
 * Sets the student-info flag to true and never sets it back.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentDashboardShowInfoAction(
    private val showStudentInfo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = true
    }
}
