/*
 * Wraps copying the current class code to the system clipboard as a no-argument callback that can
 * be passed as a click handler.
 */
package com.belsavia.smasapp.ui.admin

import android.content.ClipData
import android.content.ClipboardManager
import app.dto.ClassInfo

internal class CopyClassCodeAction(private val clipboardManager: ClipboardManager, private val currentClass: ClassInfo) : () -> Unit {
    override fun invoke() {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("SMAS Class Code", currentClass.classCode))
    }
}
