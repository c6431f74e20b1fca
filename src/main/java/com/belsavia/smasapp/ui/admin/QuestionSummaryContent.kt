/*
 * Shows a question summary as a padded column with a title of at most two lines, then a single
 * muted line of metadata.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.SharedQuestionSummary

@Composable
fun QuestionSummaryContent(summary: SharedQuestionSummary) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = summary.question_text.takeIf { it.isNotBlank() } ?: "Untitled question",
            style = MaterialTheme.typography.bodyMedium,
            color = adminThemeInk(),
            fontWeight = FontWeight.Medium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // Blank type and date become null, nulls are dropped, and the rest are joined with middle
        // dots. For example, type "mcq", difficulty "easy", status "draft", validation "ok" and a
        // blank date give "MCQ · Easy · draft · validation: ok".
        val line = listOf(
            summary.question_type.uppercase().takeIf { it.isNotBlank() },
            summary.difficulty?.replaceFirstChar { it.uppercase() },
            summary.status,
            "validation: ${summary.validation_status}",
            summary.created_at?.takeIf { it.isNotBlank() }
        ).filterNotNull().joinToString(" · ")
        Text(
            text = line,
            style = MaterialTheme.typography.bodySmall,
            color = adminThemeMuted()
        )
    }
}
