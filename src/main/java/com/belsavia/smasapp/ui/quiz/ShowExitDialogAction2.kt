/*
 * Invoking the instance calls QuizScreenUtils.setActiveState with true and the held exit-dialog
 * state.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

/**
 * Opens the exit dialog.
 */
internal class ShowExitDialogAction2(
    private val showExitDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() =
        QuizScreenUtils.setActiveState(true, showExitDialog)
}
