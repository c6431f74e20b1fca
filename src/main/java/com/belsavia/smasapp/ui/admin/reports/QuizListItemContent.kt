/*
 * Draws one row of the quiz list, with the title and a summary line on the left. On the right it
 * shows a small spinner or a trailing icon. The spinner appears only when printingQuizId equals
 * this quiz's id, which is the same state PrintQuizAction checks before starting a print.
 */
package com.belsavia.smasapp.ui.admin.reports

import W4.H4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.AdminQuizListItem

@Composable
private fun QuizListItemContent(
    quiz: AdminQuizListItem,
    printingQuizId: MutableState<Int?>
) {
    Row(
        modifier = Modifier.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = quiz.getTitle(),
                color = AdminColors.accent(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // A missing subject code shows as a dash; for example, a 12-question quiz with no code
            // reads "— • 12 items".
            ReportInfoText("${quiz.getSubjectCode() ?: "—"} • ${quiz.getQuestionCount()} items")
        }
        // Rows whose id differs show the icon instead, and so does every row while printingQuizId
        // is null.
        if (printingQuizId.value == quiz.getQuizId()) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            // Same 20 dp size as the spinner, so the row keeps its height when the two swap.
            Icon(
                imageVector = H4_2.a(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AdminColors.mutedText()
            )
        }
    }
}
