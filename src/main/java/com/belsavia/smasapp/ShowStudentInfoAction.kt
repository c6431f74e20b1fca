/*
 * Callback that sets showStudentInfo to true; further calls leave it true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ShowStudentInfoAction(
    private val showStudentInfo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = true
    }
}
