/*
 * Click action that opens a form file's URL in another app and shows a toast when no app can
 * handle it.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.dto.ToolFormFileInfo

class OpenFileAction(private val context: Context, private val file: ToolFormFileInfo) : () -> Unit {
    override fun invoke() {
        val url = file.url
        // A null or blank URL makes the click do nothing, with no toast.
        if (url != null) {
            if (!url.isBlank()) {
                val result =
                    runCatching {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
                        // Activity.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    }
                // Any exception from startActivity, such as no matching app, is turned into a
                // short toast.
                if (result.exceptionOrNull() != null) Toast.makeText(
                    context,
                    "No app can open this file.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
