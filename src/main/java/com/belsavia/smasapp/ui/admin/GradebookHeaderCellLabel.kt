/*
 * Draws a gradebook header label as one line of small, semi-bold, centred text. Its colour comes
 * from adminGradebookHeaderPillText, which is given whether the cell is emphasized.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class GradebookHeaderCellLabel(
    private val emphasized: Boolean,
    private val value: String,
) {
    @Composable
    operator fun invoke() {
        // A long header is cut with an ellipsis and stays on a single line. The small padding
        // keeps the text inside the pill.
        Text(
            value,
            modifier = Modifier
                .padding(horizontal = 7.dp, vertical = 1.dp),
            color = adminGradebookHeaderPillText(emphasized),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
