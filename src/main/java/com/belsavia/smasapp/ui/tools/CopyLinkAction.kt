package com.belsavia.smasapp.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Puts a form's link on the clipboard and confirms with a toast. */
class CopyLinkAction(
    private val context: Context,
    private val url: String,
) : () -> Unit {

    override fun invoke() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever was on the clipboard; the toast confirms without checking the result.
        cm.setPrimaryClip(ClipData.newPlainText("SMAS form link", url))
        Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show()
    }
}
