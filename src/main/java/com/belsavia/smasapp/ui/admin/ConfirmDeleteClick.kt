/*
 * Confirm-delete callback that closes the confirmation flag before it runs the caller's delete
 * action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ConfirmDeleteClick(
    private val onDelete: () -> Unit,
    private val showDeleteConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showDeleteConfirm.value = false; onDelete() }
}
