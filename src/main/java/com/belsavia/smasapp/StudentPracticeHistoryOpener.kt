/*
 * When invoked, switches the practice screen to the history view by writing to the shared view
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class StudentPracticeHistoryOpener(
    private val view: MutableState<StudentPracticeView>,
) : () -> Unit {
    override fun invoke() {
        view.value = StudentPracticeView.HISTORY
    }
}
