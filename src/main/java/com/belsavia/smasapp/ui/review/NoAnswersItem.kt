/*
 * Renders one lazy-list item on the quiz review screen in place of the answer rows; the
 * LazyItemScope receiver means it is called from inside an item block.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stands in for the per-question rows while answers are not released: the notice, or the fixed
 * hold message when the server sent none.
 */
@Composable
internal fun LazyItemScope.NoAnswersItem(colors: ColorScheme, reviewState: QuizReviewState) {
    // The card has the same shape and surface colour as ReviewInfoCard, so the notice lines up
    // with the other cards.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.surface)
    ) {
        // Only null falls back to the fixed text; an empty reviewNotice shows a card with no text.
        Text(
            text = reviewState.reviewNotice ?: "Admin releases results after the exam session.",
            style = MaterialTheme.typography.bodyMedium,
            color = colors.onSurface,
            modifier = Modifier.padding(16.dp)
        )
    }
}
