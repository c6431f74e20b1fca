/*
 * Builds the revise-exam title and names the draft's version number when a draft exists.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.dto.ExamRevisionVersion

@Composable
private fun ReviseExamTitleContent(currentDraft: ExamRevisionVersion?) {
    // Example: version_number 3 gives "Revise Exam · Version 3 draft", and null gives plain
    // "Revise Exam".
    Text(
        if (currentDraft != null) "Revise Exam · Version ${currentDraft.version_number} draft"
        else "Revise Exam"
    )
}
