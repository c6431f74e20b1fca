/*
 * Copies the given text to the clipboard under a label when it is called, and tells the user what
 * happened with a short toast.
 */
package com.belsavia.smasapp.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

class CopyToClipboardAction(
    private val text: String,
    private val context: Context,
    private val clipboardManager: ClipboardManager,
    private val clipLabel: String
) : () -> Unit {
    override fun invoke() {
        // Blank or whitespace-only text leaves the clipboard unchanged and shows a toast instead.
        if (text.isBlank()) {
            Toast.makeText(context, "Nothing to copy.", Toast.LENGTH_SHORT).show()
        } else {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(clipLabel, text))
            // Android 13 and newer show their own confirmation when the clipboard changes
            if (Build.VERSION.SDK_INT < 33) {
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
