package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable
import app.dto.AdminPrintSettings
import app.dto.AdminQuizListItem

@Composable
internal fun OfflineQuizContent(
    quiz: AdminQuizListItem,
    printSettings: AdminPrintSettings?,
    instructorName: String,
    instructorRole: String,
    loadSource: suspend () -> OfflineExamSource,
    saveToDownloads: (fileName: String, mime: String, bytes: ByteArray) -> Unit,
    onDismiss: () -> Unit,
) {
    // Thin wrapper that passes every argument to OfflineQuizScreen unchanged and in the same
    // order.
    OfflineQuizScreen(quiz, printSettings, instructorName, instructorRole, loadSource, saveToDownloads, onDismiss)
}
