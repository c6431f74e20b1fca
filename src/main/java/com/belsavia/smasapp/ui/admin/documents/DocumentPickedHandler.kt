/*
 * Handles the Uri returned by a document picker. It looks up the file's display name and accepts
 * only Word files, by extension. Accepted files go to onPicked as a PickedFile. Any other name
 * sends a fixed message to onRejected.
 */
package com.belsavia.smasapp.ui.admin.documents

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.util.Locale

class DocumentPickedHandler(
    private val context: Context,
    private val onPicked: (PickedFile) -> Unit,
    private val onRejected: (String) -> Unit,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri, meaning nothing was chosen, calls neither callback.
        if (uri != null) {
            // The name falls back to "document.docx" in four cases: the query returns no cursor,
            // the column is missing, there is no row, or the name is blank. That fallback passes
            // the extension check, so such files are accepted.
            val name =
                context.contentResolver
                    .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (columnIndex >= 0 && cursor.moveToFirst()) {
                            cursor.getString(columnIndex)?.takeIf { it.isNotBlank() }
                        } else {
                            null
                        }
                    }
                    ?: "document.docx"
            val picked = PickedFile(uri = uri, filename = name)
            // Locale.ROOT keeps lowercasing free of locale rules, so "Report.DOCX" becomes
            // "report.docx" and matches.
            val lowerName = picked.filename.lowercase(Locale.ROOT)
            when {
                lowerName.endsWith(".docx") || lowerName.endsWith(".dotx") -> onPicked(picked)
                else -> onRejected("Choose a Word document (.docx or .dotx).")
            }
        }
    }
}
