/*
 * Renders one quiz question as two stacked text lines with 12 dp padding: a bold numbered preview
 * of the question and a smaller secondary line showing its type.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun QuestionItemContent(index: Int, question: AdminQuizQuestionItem) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Index is zero-based, so index 2 shows "#3". The text is cut to its first 80 characters,
        // and a null q leaves only the number and dash.
        Text(
            "#${index + 1} — ${question.q?.take(80) ?: ""}",
            color = AdminColors.textPrimary(),
            fontWeight =
                FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )
        // Only the first character is capitalised, so "essay" shows "Essay"; a null type falls
        // back to "Question".
        Text(
            question.type?.replaceFirstChar { it.uppercase() } ?: "Question",
            color = AdminColors.textSecondary(),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
