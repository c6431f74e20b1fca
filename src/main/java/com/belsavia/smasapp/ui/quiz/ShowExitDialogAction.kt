/*
 * Function object that calls QuizScreenUtils.setActiveState to make the exit dialog state active
 * on each call.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class ShowExitDialogAction(
    private val showExitDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        QuizScreenUtils.setActiveState(true, showExitDialog)
    }
}
