/*
 * A callback that opens a class material by handing its file URL, reference link, title, content
 * type and original file name, together with the context, to ClassMaterialCache.openFile.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import com.belsavia.smasapp.ui.common.ClassMaterialCache
import dto.UploadTarget

private class ShareMaterialAction(
    private val context: Context,
    private val material: UploadTarget,
) : () -> Unit {
    override fun invoke() {
        ClassMaterialCache.openFile(
            context = context,
            fileUrl = material.file_url,
            referenceLink = material.reference_link,
            title = material.title,
            contentType = material.content_type,
            originalFilename = material.original_filename,
        )
    }
}
