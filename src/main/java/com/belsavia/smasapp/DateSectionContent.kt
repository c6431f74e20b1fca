/*
 * Shows one date group of a schedule. It draws a bold header from formatDate(dateKey), then draws
 * each item's row through showItemRow. A divider goes between consecutive rows. All colours come
 * from the ScheduleVisuals passed in.
 */
package com.belsavia.smasapp

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

@Composable
fun DateSectionContent(
    dateKey: String,
    visuals: ScheduleVisuals,
    items: List<ClassItemPair>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit color argument takes precedence over the colour carried by the titleSmall
        // style.
        Text(
            text = formatDate(dateKey),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
            color = visuals.headerTextColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        items.forEachIndexed { index, item ->
            if (index > 0) {
                // Drawn only before rows after the first, so n items give n-1 dividers, and an
                // empty list shows just the header.
                Divider(
                    thickness = 1.dp,
                    color = visuals.dividerColor.copy(alpha = 0.75f)
                )
            }
            showItemRow(item = item, visuals = visuals)
        }
    }
}
