/*
 * Callable that sets showReset to false; it has the same effect as HideResetDialogAction.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ResetDialogDismissAction(private val showReset: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showReset.value = false }
}
