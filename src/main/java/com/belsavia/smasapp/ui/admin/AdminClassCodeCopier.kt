/*
 * Copies the given class's class_code to the system clipboard as plain text, usable wherever a
 * no-argument callback is expected.
 */
package com.belsavia.smasapp.ui.admin

import android.content.ClipData
import android.content.ClipboardManager

import com.belsavia.smasapp.data.model.StudentClassSummary

internal class AdminClassCodeCopier(
    private val clipboardManager: ClipboardManager,
    private val currentClass: StudentClassSummary
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("SMAS Class Code", currentClass.class_code)
        )
    }
}
