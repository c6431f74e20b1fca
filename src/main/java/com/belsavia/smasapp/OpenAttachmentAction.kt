/*
 * Click handler that opens a submitted attachment through the material cache. After a successful
 * open, it passes the file's URL, name and size to the cache's refresh step.
 */
package com.belsavia.smasapp

import android.content.Context
import com.belsavia.smasapp.ui.common.ClassMaterialCache
import app.dto.StudentTaskSubmissionAttachment

class OpenAttachmentAction(
    private val context: Context,
    private val attachment: StudentTaskSubmissionAttachment,
) : () -> Unit {
    override fun invoke() {
        val fileUrl: String = attachment.file_url;
        val originalFilename: String? = attachment.original_filename;
        val contentType: String? = attachment.content_type;
        val fileSize: Int = attachment.file_size;
        // The original filename serves as both the name and the fallback, and it may be null.
        val opened: Boolean =
            ClassMaterialCache.openFile(
                context = context,
                remoteUrl = fileUrl,
                originalFilename = originalFilename,
                contentType = contentType,
                fallbackName = originalFilename
            )
        // The refresh runs only when the file actually opened.
        if (opened) {
            ClassMaterialCache.refreshCache(
                context,
                AttachmentDownloadAction(fileUrl, originalFilename, fileSize)
            )
        }
    }
}
