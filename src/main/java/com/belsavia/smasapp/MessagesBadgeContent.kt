/*
 * Composable row with a "Messages" label and, when there are unread messages, a rounded count
 * badge at the row's right end.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun MessagesBadgeContent(unreadMessageCount: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 with fill set gives the label all the width the badge leaves, which pushes
        // the badge to the right edge.
        Text("Messages", modifier = Modifier.weight(1f, true))
        // A zero or negative count shows no badge at all.
        if (unreadMessageCount > 0) {
            // The 999.dp corner radius is larger than the badge, so the corners round fully into a
            // pill shape.
            Box(
                modifier = Modifier
                    .background(Color(0xFFFFC107), RoundedCornerShape(999.dp))
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Counts above 99 are capped, so 150 shows "99+" while 99 shows "99". maxLines 1
                // keeps the badge to a single line.
                Text(
                    if (unreadMessageCount > 99) "99+" else unreadMessageCount.toString(),
                    color = Color(0xFF392400),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
