/*
 * A no-argument callback that clears any pending bulk action by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearBulkActionAction(
    private val pendingBulkAction: MutableState<BulkAction?>,
) : () -> Unit {
    override fun invoke() {
        pendingBulkAction.value = null
    }

}
