/*
 * Callback that clears the pending bulk action by setting its shared state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearPendingBulkAction(
    private val pendingBulkAction: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        pendingBulkAction.value = null
    }
}
