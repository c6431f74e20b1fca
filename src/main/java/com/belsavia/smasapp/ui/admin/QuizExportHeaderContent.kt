package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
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
        // Header row at full width: quiz details on the left, the PDF export button on the right.
        Row(
            modifier = c_2.e(Modifier, 1.0F),
            horizontalArrangement = y.l_2.g,
            verticalAlignment = d0.b_2.F,
        ) {
            Column(
                modifier = Modifier.weight(1.0F, true),
                verticalArrangement = y.l_2.h(4),
                horizontalAlignment = d0.b_2.I,
            ) {
                Text(quiz.title)
                Text(
                    text = listOfNotNull(
                        quiz.subjectCode.takeIf { !it.isNullOrBlank() },
                        quiz.quizType,
                        quiz.duration,
                    ).joinToString(" | "),
                    color = MaterialTheme.colorScheme.a,
                    style = MaterialTheme.typography.l,
                )
            }
            IconButton(
                onClick = QuizPdfExportAction(onExportPdf, quiz),
                content = ExportPdfButtonContent,
            )
        }
    }
}
