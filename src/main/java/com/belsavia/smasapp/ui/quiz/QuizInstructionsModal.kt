/*
 * Renders the instruction modal's start button: a full-width, 8dp-rounded button in the accent
 * color whose click runs a StartQuizAction built over the modal-visibility and quiz-started
 * states, and whose label comes from StartQuizButton for the given theme.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.Theme

/**
 * Full-width button in the instruction modal that starts the quiz.
 */
internal class QuizInstructionsModal(
    private val accentColor: Color,
    private val showInstructionModal: MutableState<Boolean>,
    private val quizStarted: MutableState<Boolean>,
    private val theme: Theme,
) {
    @Composable
    operator fun invoke() {
        Button(
            onClick = remember {
                // remember has no keys, so the action built on first composition is reused on
                // every recomposition and keeps the two state holders passed at that time.
                StartQuizAction(
                    showInstructionModal,
                    quizStarted,
                )
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor
            ),
            content = {
                StartQuizButton(theme)
            }
        )
    }
}
