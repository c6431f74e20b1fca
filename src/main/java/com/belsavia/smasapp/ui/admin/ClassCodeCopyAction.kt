/*
 * Copies the class's code to the system clipboard as plain text when invoked as a no-argument
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import android.content.ClipData
import android.content.ClipboardManager
import com.belsavia.smasapp.data.model.StudentClassSummary

private class ClassCodeCopyAction(
    private val clipboardManager: ClipboardManager,
    private val item: StudentClassSummary,
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("SMAS Class Code", item.class_code),
        )
    }
}
