/*
 * An action that clears the pending-delete state by setting its value to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearPendingDeleteAction2(
    private val assessmentPendingDelete: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() = run { assessmentPendingDelete.value = null }
}
