/*
 * Copies a class's class_code to the system clipboard as plain text with a fixed label, replacing
 * whatever primary clip was there.
 */
package com.belsavia.smasapp.ui.admin

import android.content.ClipData
import android.content.ClipboardManager
import app.dto.StudentClassSummary

internal class ClassCodeCopier(
    private val clipboardManager: ClipboardManager,
    private val item: StudentClassSummary,
) : Function0<Unit> {

    override operator fun invoke() {
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("SMAS Class Code", item.class_code)
        )
    }
}
