/*
 * Draws a banner row that counts the entries in the given reports state. The row holds an icon, a
 * dark red message that takes the free width, and a bold Review label in the accent colour. The
 * row only reads the state, and no click is handled here.
 */
package com.belsavia.smasapp.ui.common

import Y4.h5_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Row telling how many reported messages wait for review. */
@Composable
private fun ReportsBannerContent(reports: State<List<*>>) {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = h5_2.a(), contentDescription = null, tint = ReportAccentColor)
        // Only a count of exactly one uses the singular, so zero reads "0 reported messages to
        // review".
        val text = if (reports.value.size == 1) "1 reported message to review"
        else "${reports.value.size} reported messages to review"
        // weight(1f) makes this text fill the space between the icon and the label, which pushes
        // Review to the end of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Color(0xFFB71C1C),
            fontWeight = FontWeight.SemiBold
        )
        Text(text = "Review", color = ReportAccentColor, fontWeight = FontWeight.Bold)
    }
}
