/*
 * A no-argument callable that asks DownloadStorage to open a saved file and warns the user with a
 * long toast when that fails.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.SavedFile

class NoAppToastAction(
    private val context: Context,
    private val file: SavedFile
) : () -> Unit {
    override fun invoke() {
        val opened = DownloadStorage.openFile(context, file.uri, file.mimeType)
        // A false result from openFile is treated as no installed app being able to handle the
        // file's MIME type.
        if (!opened) Toast.makeText(
            context,
            "No app on this phone can open this file.",
            Toast.LENGTH_LONG
        ).show()
    }
}
