/*
 * Sets showRemove to true; it has the same effect as ShowRemoveDialogAction.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ShowRemoveDialogOnTap(private val showRemove: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run { showRemove.value = true }
}
