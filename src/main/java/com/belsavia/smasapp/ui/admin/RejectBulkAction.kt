/*
 * Click action that records "reject" as the pending bulk action in shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RejectBulkAction(
    private val pendingBulkAction: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingBulkAction.value = "reject"
    }
}
