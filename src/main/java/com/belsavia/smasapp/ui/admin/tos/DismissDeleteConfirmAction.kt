/*
 * Dismisses the delete confirmation only when no delete is running, so it stays open mid-delete.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class DismissDeleteConfirmAction(
    private val isDeleting: MutableState<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (!isDeleting.value) showDeleteConfirm.value = false
    }
}
