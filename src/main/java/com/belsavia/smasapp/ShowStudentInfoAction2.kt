/*
 * Zero-argument callback that sets the shared showStudentInfo state to true whenever it is
 * invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ShowStudentInfoAction2(
    private val showStudentInfo: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        showStudentInfo.value = true
    }
}
