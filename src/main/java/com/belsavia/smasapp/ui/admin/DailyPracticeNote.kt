/*
 * Draws a single padded row that pairs a 16 dp note icon with small body text saying Daily
 * Practice does not affect official grades.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.noteIcon

@Composable
internal fun DailyPracticeNote() {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The contentDescription is null, so screen readers skip the icon and rely on the text
        // beside it for the meaning.
        Icon(
            imageVector = noteIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = noteContentColor()
        )
        // The text uses the same noteContentColor() as the icon tint, so the icon and text stay
        // the same colour.
        Text(
            text = "Daily Practice does not affect official grades.",
            style = MaterialTheme.typography.bodySmall,
            color = noteContentColor()
        )
    }
}
