package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

/**
 * Submitting screen finish operation.
 */
@Composable
private fun SubmittingScreen(){
    // The whole submitting screen comes from QuizScreenUtils.
    QuizScreenUtils.submittingScreen()
}
