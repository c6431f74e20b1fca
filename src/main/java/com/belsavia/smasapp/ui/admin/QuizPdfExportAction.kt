/*
 * Converts a detailed admin quiz into the summary QuizItem that the PDF export callback accepts.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizDetailItem
import app.dto.QuizItem

class QuizPdfExportAction(
    private val onExportPdf: (QuizItem) -> Unit,
    private val quiz: AdminQuizDetailItem
) : () -> Unit {
    /**
     * A null section becomes "All", the question count comes from the size of the questions list,
     * and the attempt count is always 0.
     */
    override fun invoke() =
        onExportPdf(
            QuizItem(
                quizId = quiz.quizId,
                title = quiz.title,
                description = quiz.description,
                subject = quiz.subject,
                gradeLevel = quiz.gradeLevel,
                section = quiz.section ?: "All",
                startDate = quiz.startDate,
                endDate = quiz.endDate,
                questionCount = quiz.questions.size,
                attemptCount = 0
            )
        )
}
