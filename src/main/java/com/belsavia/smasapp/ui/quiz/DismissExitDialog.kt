/*
 * Passes false and the exit-dialog flag to QuizScreenUtils.setActiveState only.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private fun DismissExitDialog(showExitDialog: MutableState<Boolean>) {
    QuizScreenUtils.setActiveState(false, showExitDialog)
}
