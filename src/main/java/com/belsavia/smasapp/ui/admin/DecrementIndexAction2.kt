/*
 * Click action that asks updateIndex to move the score-entry position one step back, passing along
 * the session and validation message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DecrementIndexAction2(
    private val currentIndex: MutableState<Int>,
    private val session: GradebookScoreEntrySession,
    private val validationMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        updateIndex(session, validationMessage, currentIndex, currentIndex.value - 1)
        return
    }
}
