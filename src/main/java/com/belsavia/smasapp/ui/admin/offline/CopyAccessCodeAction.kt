/*
 * Copies the build's access code to the system clipboard as plain text when invoked, with a short
 * toast only below Android 13.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

internal class CopyAccessCodeAction(
    private val context: Context,
    private val build: OfflineExamBuild,
) : () -> Unit {
    override fun invoke() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the raw access code, without the spacing that AccessCodeText adds on
        // screen.
        cm.setPrimaryClip(ClipData.newPlainText("Access code", build.accessCode))
        // Android 13+ shows its own clipboard confirmation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
        }
    }
}
