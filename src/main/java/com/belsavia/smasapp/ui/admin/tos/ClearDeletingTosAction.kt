/*
 * Clears the pending TOS item only when no delete is running, so an active delete keeps its
 * target.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

private class ClearDeletingTosAction(
    private val isDeleting: MutableState<Boolean>,
    private val deletingTos: MutableState<TosSummaryItem?>,
) : () -> Unit {
    override fun invoke() {
        if (!isDeleting.value) deletingTos.value = null
    }
}
