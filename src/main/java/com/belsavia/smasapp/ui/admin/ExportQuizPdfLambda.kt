/*
 * Callback bound to one quiz that passes it to the PDF export handler.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class ExportQuizPdfLambda(
    private val onExportQuizPdf: (QuizItem) -> Unit,
    private val quiz: QuizItem,
) : () -> Unit {
    override fun invoke() { onExportQuizPdf(quiz) }
}
