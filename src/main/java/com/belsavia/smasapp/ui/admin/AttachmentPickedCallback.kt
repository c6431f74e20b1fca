/*
 * Stores a picked attachment URI and looks up its display name through the content resolver,
 * writing both into shared Compose state.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

class AttachmentPickedCallback(
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val context: Context,
    private val selectedAttachmentName: MutableState<String?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null uri leaves the previous selection and name untouched.
        uri ?: return
        selectedAttachmentUri.value = uri
        selectedAttachmentName.value =
            runCatching {
                // Any query failure, empty cursor or missing column yields a null name, while the
                // uri stays selected.
                context.getContentResolver().query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                    val idx = cursor.getColumnIndex("_display_name")
                    if (idx >= 0 && cursor.moveToFirst()) cursor.getString(idx) else null
                }
            }.getOrNull()
    }
}
