package com.belsavia.smasapp.ui.quiz

import N.r7_2
import Y4.q6_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import d0.b_2

@Composable
fun AnswerTextFieldComposable(
    answer: String,
    colors: QuizQuestionColors,
    innerTextField: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.padding(horizontal = 8.dp),
        contentAlignment = b_2.z,
    ) {
        // The "____" placeholder shows only while the answer is empty, at half the accent alpha.
        if (answer.isEmpty()) {
            Text(
                text = "____",
                color = colors.accent.copy(alpha = 0.5f),
                fontSize = q6_2.c(16),
                style = r7_2.a.current.j,
            )
        }
        // Drawn after the placeholder so the real field sits on top within the same Box.
        innerTextField()
    }
}
