/*
 * Passes false and the exit-dialog flag to QuizScreenUtils.setActiveState, then calls the
 * dashboard callback.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private fun ConfirmExitAction(
    onBackToDashboard: () -> Unit,
    showExitDialog: MutableState<Boolean>
) {
    QuizScreenUtils.setActiveState(false, showExitDialog)
    onBackToDashboard()
}
