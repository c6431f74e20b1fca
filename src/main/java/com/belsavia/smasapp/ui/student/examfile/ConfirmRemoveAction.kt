/*
 * Confirms a removal: it clears showRemove first, then runs the onRemove callback.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ConfirmRemoveAction(
    private val onRemove: () -> Unit,
    private val showRemove: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = run {
        showRemove.value = false; onRemove()
    }
}
