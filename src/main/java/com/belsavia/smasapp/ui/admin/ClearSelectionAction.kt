/*
 * Ends selection mode and clears the shared selected-quiz-id list in place rather than replacing
 * it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearSelectionAction(private val selectedQuizIds: MutableList<Int>, private val isSelecting: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSelecting.value = false
        selectedQuizIds.clear()
    }
}
