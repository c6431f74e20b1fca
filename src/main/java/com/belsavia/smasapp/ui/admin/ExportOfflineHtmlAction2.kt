/*
 * Binds one quiz to the export callback so it can run with no arguments.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class ExportOfflineHtmlAction2(
    private val onExportOfflineHtml: (QuizItem) -> Unit,
    private val quiz: QuizItem,
) : () -> Unit {
    override fun invoke() {
        onExportOfflineHtml.invoke(quiz)
    }
}
