/*
 * Forwards the quiz captured at construction to the PDF export callback when clicked; it adds no
 * logic.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowExportPdfClick(
    private val onExportQuizPdf: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
) : () -> Unit {

    override fun invoke() {

        onExportQuizPdf(quiz)
    }
}
