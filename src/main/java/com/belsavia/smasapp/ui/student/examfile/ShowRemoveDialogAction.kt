/*
 * Callable that sets the shared showRemove flag to true.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ShowRemoveDialogAction(private val showRemove: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showRemove.value = true }
}
