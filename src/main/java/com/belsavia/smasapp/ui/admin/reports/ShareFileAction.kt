/*
 * A no-argument callable that opens the system share chooser for a saved file, sending its content
 * URI with its MIME type and its name as the subject.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.ClipData
import android.content.Context
import android.content.Intent
import com.belsavia.smasapp.ui.common.SavedFile

class ShareFileAction(
    private val context: Context,
    private val file: SavedFile
) : () -> Unit {
    override fun invoke() {
        val uri = file.uri
        val mime = file.mimeType
        val title = file.name
        val send = Intent(Intent.ACTION_SEND).apply {
            type = mime
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, title)
            // Putting the URI in ClipData places it where the read-grant flag applies, so the
            // receiving app can open the content URI.
            clipData = ClipData.newRawUri(title, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Any failure to start the chooser is swallowed, and the tap then does nothing.
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that isn't an Activity.
        runCatching {
            context.startActivity(
                Intent.createChooser(send, "Share").addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            )
        }
    }
}
