/*
 * Draws the student card's loading state: a small spinner beside a headline and a caption. The
 * headline and caption each take their own color helper, so they can differ in emphasis.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Card content shown while the student list is loading. */
@Composable
private fun ColumnScope.LoadingStudentsCardContent() {
    // The row fills the card width with 18dp padding and keeps a 12dp gap. Vertical centering
    // lines up the 22dp spinner with the two text lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner is kept at 22dp with a 2.5dp stroke so it fits the compact row.
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            strokeWidth = 2.5.dp,
        )
        // Only 2dp separates the headline and caption, so they stack as one block.
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // The headline is SemiBold so it stands above the caption.
            Text(
                text = "Loading students...",
                color = loadingTextColor(),
                fontWeight = FontWeight.SemiBold,
            )
            // The caption uses bodySmall and its own roster color.
            Text(
                text = "Retrieving the class roster.",
                color = rosterTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
