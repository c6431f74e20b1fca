/*
 * Binds one submitted attachment to the open-attachment callback, giving a no-argument click
 * handler that passes that attachment when invoked.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminTaskSubmissionAttachment

private class AdminTaskSubmissionAttachmentClick(
    private val onOpenAttachment: (AdminTaskSubmissionAttachment) -> Unit,
    private val attachment: AdminTaskSubmissionAttachment,
) : () -> Unit {
    override fun invoke() {
        onOpenAttachment(attachment)
    }
}
