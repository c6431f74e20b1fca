/*
 * Closes the delete confirmation by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class HideDeleteConfirmAction(
    private val showDeleteConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirm.value = false
    }
}
