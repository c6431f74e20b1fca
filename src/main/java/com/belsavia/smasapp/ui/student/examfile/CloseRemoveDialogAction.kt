/*
 * Callable that sets the shared showRemove flag to false, so any UI reading that flag stops
 * showing.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class CloseRemoveDialogAction(private val showRemove: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showRemove.value = false }
}
