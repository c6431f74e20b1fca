/*
 * Opens a class-task attachment through ClassMaterialCache, using its original filename both as
 * the preferred file name and as the fallback title.
 */
package com.belsavia.smasapp

import android.content.Context
import app.dto.StudentClassTaskAttachment
import com.belsavia.smasapp.ui.common.ClassMaterialCache

private class AttachmentOpenAction(
    private val context: Context,
    private val attachment: StudentClassTaskAttachment
) : Function0<Unit> {
    override fun invoke() {
        val fileUrl = attachment.file_url
        val fileName = attachment.original_filename
        val contentType = attachment.content_type
        val fileSize = attachment.file_size
        val opened = ClassMaterialCache.openFile(
            context = context,
            fileUrl = fileUrl,
            preferredFileName = fileName,
            contentType = contentType,
            fallbackTitle = fileName
        )
        // The cache is refreshed only when opening reports success, using the attachment's URL,
        // name and size, with null as the last field.
        if (opened) {
            ClassMaterialCache.refreshCache(
                context = context,
                attachment = AttachmentFileInfo(fileUrl, fileName, fileSize, null)
            )
        }
    }
}
