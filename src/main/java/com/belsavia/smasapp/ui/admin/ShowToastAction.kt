/*
 * Builds a callback that opens an attachment through FileOpener, passing its URL, file name and
 * content type.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import app.dto.AdminTaskSubmissionAttachment
import com.belsavia.smasapp.ui.common.FileOpener

/**
 * The file name is also used as the fallback title.
 */
private fun openAttachmentAction(context: Context): (AdminTaskSubmissionAttachment) -> Unit = { attachment ->
    FileOpener.openFile(
        context,
        attachment.file_url,
        filename = attachment.filename,
        contentType = attachment.content_type,
        fallbackTitle = attachment.filename
    )
}
