/*
 * Wraps one student's result detail and its list item in a no-argument composable that draws
 * resultDetailSheet with them. The dismiss and per-question score callbacks are passed through
 * unchanged, so the sheet can be given anywhere a plain composable is expected.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import androidx.compose.runtime.Composable

class ResultDetailSheetContent(
    private val detail: AdminStudentResultDetailResponse,
    private val resultItem: AdminStudentQuizResultItem,
    private val onDismiss: () -> Unit,
    private val onSaveQuestionScore: EditResultQuestionSelection.(Double, String?) -> Unit,
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resultDetailSheet(
            detail = detail,
            resultItem = resultItem,
            onDismiss = onDismiss,
            onSaveQuestionScore = onSaveQuestionScore,
        )
    }
}
