/*
 * Builds a click handler that puts the class's class_code on the system clipboard as plain text,
 * labeled SMAS Class Code.
 */
package com.belsavia.smasapp.ui.admin

import android.content.ClipData
import android.content.ClipboardManager
import com.belsavia.smasapp.data.model.StudentClassSummary

internal fun adminClassCopyCodeAction(clipboardManager: ClipboardManager, item: StudentClassSummary): () -> Unit =
    { clipboardManager.setPrimaryClip(ClipData.newPlainText("SMAS Class Code", item.class_code)) }
