/*
 * Draws a compact one-row card body: a tinted icon on the left, then a title and subtitle stacked
 * in a column. All colors come from the ScheduleVisuals argument, so callers restyle the card by
 * passing other visuals instead of changing this layout.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun VisualsCardContent(
    visuals: ScheduleVisuals,
    icon: n0.f_2,
    title: String,
    subtitle: String
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon as decorative, and
        // its size is fixed at 19dp.
        Icon(
            icon,
            contentDescription = null,
            tint = visuals.iconColor,
            modifier = Modifier.size(19.dp)
        )
        // weight(1f) gives the column all the width left after the icon and the 10dp gap, which
        // bounds the texts so their ellipsis can take effect.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines 1 with Ellipsis cuts a long title on one line, so the card keeps a steady
            // height.
            Text(
                text = title,
                color = visuals.titleColor,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The subtitle is cut the same way, in a smaller label style under the title.
            Text(
                text = subtitle,
                style = MaterialTheme.typography.labelSmall,
                color = visuals.subtitleColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
