/*
 * Shows the standard image icon, tinted QuizCardMuted and described as "Question image"; it takes
 * no parameters, so every instance looks the same.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class QuestionImageContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Image,
            contentDescription = "Question image",
            tint = QuizCardMuted,
        )
    }
}
