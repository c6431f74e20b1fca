package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

// ClearBulkRetakeAction: Xóa thao tác hàng loạt đang chờ.
private class ClearBulkRetakeAction(
    private val pendingBulkAction: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        // Setting null drops the pending bulk action without calling either bulk callback.
        pendingBulkAction.value = null
    }
}
