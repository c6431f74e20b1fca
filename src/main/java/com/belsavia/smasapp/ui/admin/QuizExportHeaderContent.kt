/*
 * Composable header for one quiz, with the title and a one-line summary on the left and a PDF
 * export icon button on the right. The quiz and the export callback are fixed at construction, and
 * the click goes through a QuizPdfExportAction built from both.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizDetailItem

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class QuizExportHeaderContent(
    private val quiz: AdminQuizDetailItem,
    private val onExportPdf: (AdminQuizDetailItem) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1 with fill takes all the width the button leaves, so long text wraps instead
            // of pushing the button off.
            Column(
                modifier = Modifier.weight(1.0F, true),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(quiz.title)
                // A null or blank subject code is dropped, while the type and duration are dropped
                // only when null; for example "MATH", "Final", null gives "MATH | Final".
                Text(
                    text = listOfNotNull(
                        quiz.subject_code.takeIf { !it.isNullOrBlank() },
                        quiz.quiz_type,
                        quiz.duration,
                    ).joinToString(" | "),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(
                onClick = QuizPdfExportAction(onExportPdf, quiz),
                content = ExportPdfButtonContent,
            )
        }
    }
}
