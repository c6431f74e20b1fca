/*
 * Draws the submit panel as a full-width raised surface whose background follows an animated
 * color, and hands the buttons and all submission logic to QuizSubmitSectionContent. Every state
 * holder and the submit callback pass through unchanged, so the panel and the section read and
 * write the same flags.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.Theme

/**
 * Declared as an extension on AnimatedVisibilityScope, so callers must invoke it from inside an
 * AnimatedVisibility content lambda.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedSubmitPanelContent(
    accentColor: Color,
    animatedBgColor: State<Color>,
    hasTriggeredSubmission: MutableState<Boolean>,
    submitQuizAttempt: (Map<String, String>, Long, Boolean) -> Unit,
    answers: SnapshotStateMap<String, String>,
    isReviewMode: MutableState<Boolean>,
    timeRemainingSeconds: MutableState<Long>,
    isSubmitting: MutableState<Boolean>,
    showSubmissionAnimation: MutableState<Boolean>,
    theme: Theme
) {
    // Reading animatedBgColor.value here ties each animation frame to a recomposition of the
    // surface; the background is kept at 95% alpha and the border uses the accent at 20%.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = animatedBgColor.value.copy(alpha = 0.95f),
        tonalElevation = 8.dp,
        shadowElevation = 16.dp,
        border = BorderStroke(1.dp, accentColor.copy(alpha = 0.2f))
    ) {
        QuizSubmitSectionContent(
            accentColor = accentColor,
            hasTriggeredSubmission = hasTriggeredSubmission,
            submitQuizAttempt = submitQuizAttempt,
            answers = answers,
            isReviewMode = isReviewMode,
            timeRemainingSeconds = timeRemainingSeconds,
            isSubmitting = isSubmitting,
            showSubmissionAnimation = showSubmissionAnimation,
            theme = theme
        )
    }
}
