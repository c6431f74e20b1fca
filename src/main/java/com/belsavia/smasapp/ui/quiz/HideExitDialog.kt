/*
 * Passes false and the exit-dialog flag to QuizScreenUtils.setActiveState; visible module-wide.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

internal fun HideExitDialog(showExitDialog: MutableState<Boolean>) {
    QuizScreenUtils.setActiveState(false, showExitDialog)
}
