/*
 * Callable that sets the shared showReset flag to false, which hides the reset dialog.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class HideResetDialogAction(private val showReset: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showReset.value = false }
}
