/*
 * Draws one selectable assessment row: a checkbox tied to the shared selection list, then the
 * title and a one-line summary of the subject code, type and item count.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
fun QuizSelectionItemContent(
    isSelected: Boolean,
    quiz: AdminQuizListItem,
    selectedQuizIds: MutableList<Int>
) {
    Row(
        modifier = Modifier.Companion.padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = remember(quiz) {
                QuizCheckedChangeHandler(
                    selectedQuizIds = selectedQuizIds,
                    quiz = quiz
                )
            }
        )

        // weight(1f) lets the text column take the row's remaining width after the checkbox.
        Column(
            modifier = Modifier.Companion.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                quiz.title,
                color = AdminColors.primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
            // A null subject_code is shown as "—", so the line still keeps its three
            // bullet-separated parts.
            ReportInfoText(
                "${quiz.subject_code ?: "—"} • ${quiz.quiz_type} • ${quiz.question_count} items"
            )
        }
    }
}
