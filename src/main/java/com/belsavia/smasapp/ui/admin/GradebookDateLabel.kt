/*
 * Renders a gradebook date header as two centred, single-line small texts, taken from the first
 * two newline-separated parts of dateValue. Both lines use the overlay pill text color, and the
 * second is semi-bold.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class GradebookDateLabel(
    private val dateValue: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Limit 2 keeps any later newlines inside the second part, and text with no newline
            // gives one part, so the second line is left empty.
            val lines = dateValue.split('\n', limit = 2)
            // A single line with ellipsis truncates long parts instead of wrapping them onto more
            // lines.
            Text(
                text = lines.getOrNull(0).orEmpty(),
                color = adminGradebookHeaderPillText(
                    isOverlaySectionCard = true,
                ),
                fontSize = 9.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
            // The second part is semi-bold to set it apart from the first.
            Text(
                text = lines.getOrNull(1).orEmpty(),
                color = adminGradebookHeaderPillText(
                    isOverlaySectionCard = true,
                ),
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
