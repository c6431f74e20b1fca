/*
 * Renders a small semibold tag that names a quiz by its id, or a placeholder when there is no
 * quiz.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun QuizLabelContent(quizId: Int?) {
    // A null quizId switches both text and color: 42 gives "Quiz #42" in card ink, while null
    // gives "No quiz yet" in the muted color.
    Text(
        text = if (quizId != null) "Quiz #$quizId" else "No quiz yet",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = if (quizId != null) getTosCardInk() else getTosCardMuted(),
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}
