/*
 * Holds every argument of TodayPracticeCard as a field and replays them when invoked as a
 * composable. The card can then be handed around as a callable that takes no arguments.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PracticeContentLambda(
    private val subjectTitle: String,
    private val subjectCode: String,
    private val context: String,
    private val questionCount: Int?,
    private val action: PracticeStartState,
    private val statusMessage: String,
    private val isLoading: Boolean,
    private val isStarting: Boolean,
    private val errorMessage: String,
    private val onAction: () -> Unit,
    private val onRetry: () -> Unit,
    private val modifier: Modifier,
) {
    /**
     * Forwards each stored field by name and unchanged. A new TodayPracticeCard parameter needs a
     * matching constructor field here, or it keeps its default.
     */
    @Composable
    operator fun invoke() {
        TodayPracticeCard(
            subjectTitle = subjectTitle,
            subjectCode = subjectCode,
            context = context,
            questionCount = questionCount,
            action = action,
            statusMessage = statusMessage,
            isLoading = isLoading,
            isStarting = isStarting,
            errorMessage = errorMessage,
            onAction = onAction,
            onRetry = onRetry,
            modifier = modifier,
        )
    }
}
