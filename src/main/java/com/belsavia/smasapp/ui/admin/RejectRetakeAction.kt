package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminRetakeRequestItem

// RejectRetakeAction: Từ chối một yêu cầu làm lại.
private class RejectRetakeAction(
    private val onRejectRetake: (AdminRetakeRequestItem) -> Unit,
    private val request: AdminRetakeRequestItem
) : () -> Unit {

    override fun invoke() {
        // The request is fixed at construction, so the callback always gets that one item.
        onRejectRetake(request)
    }
}
