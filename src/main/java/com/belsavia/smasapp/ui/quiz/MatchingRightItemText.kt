package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class MatchingRightItemText(
    private val rightText: String,
    private val isSelectedElsewhere: Boolean,
    private val colors: QuizQuestionColors
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    @Composable
    override fun invoke(parentComposer: androidx.compose.runtime.Composer, changed: Int) {
        // Text already matched to another left item is drawn muted at half alpha so the user can
        // see it is taken.
        Text(
            text = rightText,
            color = if (isSelectedElsewhere) colors.mutedText.copy(alpha = 0.5f) else colors.primaryText
        )
    }
}
