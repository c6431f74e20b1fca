/*
 * Exposes ExamFileScreen as an entry point that passes all five arguments unchanged to
 * ExamFilesScreen.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.net.Uri
import androidx.compose.runtime.Composable
import app.avatar.ExamFilesScreen

@Composable
fun ExamFileScreen(
    username: String, studentName: String, incoming: Uri?, onIncomingHandled: () -> Unit, onBack: () -> Unit
) {
    ExamFilesScreen(username, studentName, incoming, onIncomingHandled, onBack)
}
