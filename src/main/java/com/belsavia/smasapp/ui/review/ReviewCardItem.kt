/*
 * Wraps the instructor remark in a full-width card with 16 dp rounded corners and the scheme's
 * surface colour, as one lazy list item.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ReviewCardItem(
    colors: ColorScheme,
    reviewState: QuizReviewState
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.surface)
    ) {
        InstructorRemarkCard(
            colors = colors,
            remarks = reviewState.remarks.orEmpty()
        )
    }
}
