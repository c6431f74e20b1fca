/*
 * Wraps one retake request together with the approval callback, so that invoking it approves
 * exactly that request.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminRetakeRequestItem

private class ApproveRetakeAction(
    private val onApproveRetake: (AdminRetakeRequestItem) -> Unit,
    private val request: AdminRetakeRequestItem
) : Function0<Unit> {
    override fun invoke() {
        onApproveRetake(request)
    }
}
