package com.belsavia.smasapp.ui.admin

import W4.v5
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Placeholder icon for a question image, tinted with the muted card colour.
 */
internal class QuestionImageContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = v5.a(),
            contentDescription = "Question image",
            tint = quizCardMuted,
        )
    }
}
