/*
 * Wraps FileSection in a callable composable. The task, loading and submitting flags, messages,
 * educator details, palette and callbacks captured at construction are passed through unchanged
 * each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassTaskItem

class TaskSubmissionContent2(
    private val task: StudentClassTaskItem,
    private val isLoading: Boolean,
    private val isSubmitting: Boolean,
    private val errorMessage: String?,
    private val uploadStatusText: String?,
    private val classEducatorName: String?,
    private val classEducatorUsername: String?,
    private val visuals: AppPalette,
    private val onSubmit: (TaskView, String?, Throwable) -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match FileSection's parameter order.
        FileSection(
            task,
            isLoading,
            isSubmitting,
            errorMessage,
            uploadStatusText,
            classEducatorName,
            classEducatorUsername,
            visuals,
            onSubmit,
            onDismiss
        )
    }
}
