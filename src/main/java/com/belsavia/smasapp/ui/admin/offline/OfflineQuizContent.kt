package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable
import app.dto.AdminPrintSettings
import app.dto.AdminQuizListItem

@Composable
internal fun OfflineQuizContent(
    quiz: AdminQuizListItem,
    printSettings: AdminPrintSettings,
    instructorName: String,
    instructorRole: String,
    loadSource: suspend () -> Any?,
    saveToDownloads: (fileName: String, bytes: ByteArray, mime: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Thin wrapper that passes every argument to OfflineQuizScreen unchanged and in the same
    // order; loadSource may return null.
    OfflineQuizScreen(quiz, printSettings, instructorName, instructorRole, loadSource, saveToDownloads, onDismiss)
}
