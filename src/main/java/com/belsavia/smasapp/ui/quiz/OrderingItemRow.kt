/*
 * Draws one row of an ordering question: a drag-handle icon, a tinted badge showing the item's
 * index, and the item text, all coloured from the supplied QuizQuestionColors. The row is built by
 * constructing the class with an item and its index and then calling invoke inside a composition.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OrderingItemRow(
    private val colors: QuizQuestionColors,
    private val item: String,
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.DragIndicator,
                contentDescription = "Drag Handle",
                modifier = Modifier.size(20.dp),
                tint = colors.accent.copy(alpha = 0.7f),
            )
            Spacer(Modifier.width(12.dp))
            // The badge sits on a rounded surface filled with the accent at 12% opacity, much
            // fainter than the handle's 70% tint.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = colors.accent.copy(alpha = 0.12f),
            ) {
                // OrderingIndexBadge is constructed with the index and colours and invoked at
                // once, so its content is emitted inside the surface.
                OrderingIndexBadge(index, colors)()
            }
            Spacer(Modifier.width(12.dp))
            // Modifier.weight(1f) gives the text all the row width left after the fixed icon,
            // spacers and badge, so long items wrap within that space instead of pushing the other
            // pieces aside.
            Text(
                text = item,
                modifier = Modifier.weight(1f),
                color = colors.text,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
