/*
 * Forwards one exam question's row state and its toggle and remove callbacks unchanged to
 * ExamItemRow.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosExamQuestion

@Composable
private fun ExamQuestionRowContent(
    question: TosExamQuestion,
    checked: Boolean,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    onRemove: () -> Unit
) {
    ExamItemRow(question, checked, enabled, onToggle, onRemove)
}
