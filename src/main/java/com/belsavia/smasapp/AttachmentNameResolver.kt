/*
 * Records a picked attachment by storing its Uri and the display name found through the content
 * resolver. A null Uri leaves both values unchanged.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState

private class AttachmentNameResolver(
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val context: Context,
    private val selectedAttachmentName: MutableState<String?>
) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        selectedAttachmentUri.value = uri
        // A failed query yields a null name instead of throwing, and a missing column or an empty
        // cursor also gives null.
        selectedAttachmentName.value = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
            }
        }.getOrNull()
    }
}
