/*
 * Builds a composable that shows the current quiz load error message, or empty text when the state
 * holds null.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun QuizLoadErrorContent(
    quizLoadError: MutableState<String?>,
): @Composable () -> Unit = {
    val value = quizLoadError.value ?: ""
    Text(value)
}
