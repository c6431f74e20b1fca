/*
 * Holds a question review card's state and its four action callbacks, and forwards all of them
 * unchanged to QuestionReviewContent when invoked as a composable. The values are fixed at
 * construction, so a new instance is needed to show changed loading, error or notice state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.SharedQuestionDetail

internal class QuestionCardContent(
    private val isLoading: Boolean,
    private val errorMessage: String?,
    private val question: SharedQuestionDetail?,
    private val actionInProgress: Boolean,
    private val actionErrorMessage: String?,
    private val noticeMessage: String?,
    private val onApprove: () -> Unit,
    private val onFlag: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        QuestionReviewContent(
            isLoading = isLoading,
            errorMessage = errorMessage,
            question = question,
            actionInProgress = actionInProgress,
            actionErrorMessage = actionErrorMessage,
            noticeMessage = noticeMessage,
            onApprove = onApprove,
            onFlag = onFlag,
            onEdit = onEdit,
            onDismiss = onDismiss
        )
    }
}
