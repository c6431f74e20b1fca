/*
 * Composable pass-through to the drumroll overlay.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

@Composable
private fun QuizScreenWrapper(
    onAnimationComplete: () -> Unit,
    playSuccess: Boolean
){
    // Both arguments are forwarded unchanged.
    QuizScreenUtils.drumrollOverlay(onAnimationComplete = onAnimationComplete, playSuccess = playSuccess)
}
