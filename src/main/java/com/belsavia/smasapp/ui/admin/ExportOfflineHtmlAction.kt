/*
 * Binds one quiz to the offline HTML export callback, producing a no-argument handler that exports
 * that quiz.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

internal class ExportOfflineHtmlAction(
    private val onExportOfflineHtml: (QuizItem) -> Unit,
    private val quiz: QuizItem
) : () -> Unit {
    override fun invoke() {
        onExportOfflineHtml(quiz)
    }
}
