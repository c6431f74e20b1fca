/*
 * Builds the confirmation text for removing a question that is not part of the exam.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.tos.ExamItem

@Composable
internal fun RemoveQuestionMessage(question: ExamItem) = Text(
    "\"${question.text.orEmpty().take(120)}\" will be removed. It is not in the exam, so the exam does not change."
)
