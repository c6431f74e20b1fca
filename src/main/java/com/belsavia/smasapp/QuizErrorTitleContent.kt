/*
 * Shows the quiz error title and recomposes whenever its shared state changes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun QuizErrorTitleContent(quizErrorTitle: MutableState<String>) {
    Text(text = quizErrorTitle.value)
}
