/*
 * Toggle for one question in the editor. Only one open question index is held at a time.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private class QuestionToggleAction(
    val index: Int, val focusManager: FocusManager, val openQuestionIndex: MutableState<Int?>, val newQuestionScroll: AttemptCounterState
) : () -> Unit {
    override fun invoke() {
        // If another question is open, or none is, the click counts as opening: the open index
        // moves to this one and the scroll counter is bumped for it.
        val shouldOpen = openQuestionIndex.value != index
        if (shouldOpen) {
            openQuestionIndex.value = index
            newQuestionScroll.value = newQuestionScroll.value.bumpCounter(index, false)
        } else {
            // Focus is cleared before the question collapses.
            focusManager.clearFocus()
            openQuestionIndex.value = null
        }
    }
}
