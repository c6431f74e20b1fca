/*
 * Callback that hides the student info panel by writing false to the shared showStudentInfo state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class HideStudentInfo(
    private val showStudentInfo: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showStudentInfo.value = false
    }
}
