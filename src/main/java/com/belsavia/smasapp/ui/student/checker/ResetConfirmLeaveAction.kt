/*
 * A function object that clears the confirm-leave flag, usable as any () -> Unit callback.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.runtime.MutableState

internal class ResetConfirmLeaveAction(
    private val confirmLeave: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        confirmLeave.value = false
    }
}
