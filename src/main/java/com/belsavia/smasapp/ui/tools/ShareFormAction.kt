/*
 * Builds a tap action that shares a form link as plain text through the system chooser.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.content.Intent
import app.dto.ToolSummary

/**
 * Open the system share sheet with the public form url.
 */
private fun ShareFormAction(tool: ToolSummary, url: String, context: Context): () -> Unit = {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, tool.title)
        // The title sits on the first line and the url on the second.
        putExtra(Intent.EXTRA_TEXT, "Please answer my form: ${tool.title}\n$url")
    }
    runCatching {
        // runCatching drops a failed launch, such as no app able to receive it.
        context.startActivity(Intent.createChooser(send, "Share form link"))
    }
}
