/*
 * A no-argument callable that runs a PDF export of one quiz, through ExportAssessmentPdf, inside
 * the given coroutine scope.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExportQuizAction(
    private val quiz: AdminQuizListItem,
    private val exportingQuizId: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The launch is skipped whenever exportingQuizId holds any id, so no new export begins
        // while one is marked as running.
        if (exportingQuizId.value == null) coroutineScope.launch {
            ExportAssessmentPdf(quiz, context, exportingQuizId)()
        }
    }
}
