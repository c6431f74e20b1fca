/*
 * Shows the student info view by setting its visibility state to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenStudentInfo(private val showStudentInfoState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showStudentInfoState.value = true
    }
}
