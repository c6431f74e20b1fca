/*
 * Composable entry point that hands the progress fraction to QuizScreenUtils.scoringProgress.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

@Composable
fun ProgressBarComposable(progress: Float) {
    QuizScreenUtils.scoringProgress(progress)
}
