/*
 * Draws one question of a quiz detail as a rounded card inside a lazy list, with the card body
 * drawn by QuizItemCardContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizDetailItem

@Composable
fun LazyItemScope.QuizItemsListItem(quiz: AdminQuizDetailItem, index: Int) {
    // index must be a valid position in quiz.questions, or this lookup throws.
    val q = quiz.questions[index]
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        QuizItemCardContent(index, q)
    }
}
