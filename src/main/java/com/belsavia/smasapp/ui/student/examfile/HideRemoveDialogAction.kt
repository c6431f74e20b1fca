/*
 * Callable that sets showRemove to false; it has the same effect as CloseRemoveDialogAction.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class HideRemoveDialogAction(private val showRemove: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showRemove.value = false }
}
