/*
 * Composable entry point for the offline exam dialog that passes every argument unchanged to
 * buildRecordResultDialog; cachedStudents may return null for a key, and loadStudents suspends.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable
import app.dto.AdminQuizListItem

@Composable
fun OfflineExamDialogContent(
    quiz: AdminQuizListItem,
    adminUsername: String,
    cachedStudents: (String) -> List<UserInfo>?,
    loadStudents: suspend () -> List<UserInfo>,
    onDismiss: () -> Unit
) = buildRecordResultDialog(
    quiz = quiz,
    adminUsername = adminUsername,
    cachedStudents = cachedStudents,
    loadStudents = loadStudents,
    onDismiss = onDismiss
)
