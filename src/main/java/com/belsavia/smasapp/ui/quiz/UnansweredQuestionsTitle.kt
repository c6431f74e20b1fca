/*
 * Fixed title text reading "Unanswered Questions".
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UnansweredQuestionsTitle {
    @Composable
    operator fun invoke() = Text("Unanswered Questions")
}
