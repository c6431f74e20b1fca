/*
 * Renders one shared question summary as a padded column: a title cut to two lines, and a muted
 * metadata line that joins the fields that are present with middle dots.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.headingTextColor
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.SharedQuestionSummary

@Composable
private fun drawQuestionRow(item: SharedQuestionSummary) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A blank question text falls back to Untitled question, so the title is never empty.
        val title = item.question_text.takeIf { !it.isBlank() } ?: "Untitled question"
        Text(
            text = title,
            color = headingTextColor(),
            style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Null entries are dropped before joining, so a missing field leaves no stray separator,
        // and the validation entry is always included. For example, type mcq, difficulty easy,
        // status draft, validation ok and a blank date give MCQ · Easy · draft · validation: ok.
        Text(
            listOf(
                item.question_type.uppercase().takeIf { !it.isBlank() },
                item.difficulty?.replaceFirstChar { it.uppercase() },
                item.status,
                "validation: ${item.validation_status}",
                item.created_at?.takeIf { !it.isBlank() },
            ).filterNotNull().joinToString(" \u00b7 "),
            color = mutedTextColor(),
            style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
        )
    }
}
