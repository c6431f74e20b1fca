/*
 * When invoked, sets the shared pending bulk action state to approve.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ApproveBulkActionClick(
    private val pendingBulkAction: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingBulkAction.value = "approve"
    }
}
