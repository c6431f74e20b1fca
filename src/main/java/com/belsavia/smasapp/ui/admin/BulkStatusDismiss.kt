/*
 * Click handler that closes the pending bulk-status prompt by resetting the shared pending value
 * to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class BulkStatusDismiss(
    private val pendingBulkStatus: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingBulkStatus.value = null
    }
}
