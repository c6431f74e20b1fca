/*
 * Click action that copies the captured class's code to the system clipboard as plain text under
 * the app's label.
 */
package com.belsavia.smasapp.ui.admin

import android.content.ClipData
import android.content.ClipboardManager
import kotlin.jvm.internal.Lambda
import app.dto.ClassInfo

internal class CopyClassCodeAction2(
    private val clipboardManager: ClipboardManager,
    private val item: ClassInfo,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Sets the primary clip, replacing whatever was on the clipboard before.
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("SMAS Class Code", item.classCode),
        )
    }
}
