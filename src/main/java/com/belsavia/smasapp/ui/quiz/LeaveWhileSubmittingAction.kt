/*
 * Hides the exit dialog first, then runs the leave-while-submitting callback supplied by the
 * caller.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class LeaveWhileSubmittingAction(
    private val onLeaveWhileSubmitting: () -> Unit,
    private val showExitDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExitDialogState.value = false
        onLeaveWhileSubmitting()
    }
}
