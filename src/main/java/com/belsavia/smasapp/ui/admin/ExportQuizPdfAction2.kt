/*
 * Binds one quiz to the export callback so it can run with no arguments.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class ExportQuizPdfAction2(
    private val onExportQuizPdf: (QuizItem) -> Unit,
    private val quiz: QuizItem,
) : () -> Unit {
    override fun invoke() {
        onExportQuizPdf(quiz)
    }

}
