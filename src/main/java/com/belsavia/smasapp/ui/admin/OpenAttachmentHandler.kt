/*
 * Opens a submission attachment by handing its file_url as the raw URL, with the held Context, to
 * openAdminTaskSubmissionUrl.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import com.belsavia.smasapp.data.model.AdminTaskSubmissionAttachment

private class OpenAttachmentHandler(
    private val context: Context
) : (AdminTaskSubmissionAttachment) -> Unit {
    override fun invoke(attachment: AdminTaskSubmissionAttachment) {
            openAdminTaskSubmissionUrl(
                context = context,
                rawUrl = attachment.file_url
            )
        }

}
