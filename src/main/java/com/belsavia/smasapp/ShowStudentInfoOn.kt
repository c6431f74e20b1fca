/*
 * Callback that sets the student-info flag to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ShowStudentInfoOn(
    private val showStudentInfo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showStudentInfo.value = true }
}
