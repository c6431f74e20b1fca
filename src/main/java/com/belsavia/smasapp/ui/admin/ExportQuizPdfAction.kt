/*
 * Callback for a quiz's action menu that collapses the menu, then passes the quiz captured at
 * construction to onExportQuizPdf.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

class ExportQuizPdfAction(
    private val onExportQuizPdf: (QuizItem) -> Unit,
    private val quiz: QuizItem,
    private val actionMenuExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        actionMenuExpanded.value = false
        onExportQuizPdf(quiz)
    }

}
