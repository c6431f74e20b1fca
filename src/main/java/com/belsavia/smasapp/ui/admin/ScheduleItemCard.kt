/*
 * Renders one class summary as a full-width row: a weighted text column with an optional subject
 * label, a bold title and a details line, followed by a fixed offline icon. Blank fields are
 * dropped rather than shown empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.StudentClassSummary
import icons.OfflineIcon

@Composable
internal fun ScheduleItemCard(item: StudentClassSummary, title: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 12.dp, end = 8.dp, bottom = 11.dp)
    ) {
        // Weight 1f gives the column the width left after the 22 dp icon, so long text ellipsizes
        // instead of pushing the icon out.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.weight(1f)
        ) {
            // The subject is trimmed, and an empty or whitespace-only subject skips the label
            // entirely.
            item.subject.trim().takeIf(String::isNotEmpty)?.let {
                PickerLabel(it)
            }
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = PickerInk,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // For section " B " with a blank school year and three schedules, this gives "B · 3
            // schedules". Blank parts and a zero count are dropped, and a single schedule reads "1
            // schedule".
            val details = listOfNotNull(
                item.section.trim().takeIf(String::isNotEmpty),
                item.school_year.trim().takeIf(String::isNotEmpty),
                item.schedules.size.takeIf { it > 0 }?.let { count ->
                    if (count == 1) "1 schedule" else "$count schedules"
                }
            ).joinToString(" · ")
            // If every part was dropped, the joined string is empty and no details line is drawn.
            details.ifEmpty { null }?.let { info ->
                Text(
                    text = info,
                    fontSize = 12.sp,
                    color = PickerMuted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        Icon(
            imageVector = OfflineIcon,
            contentDescription = null,
            tint = PickerMuted,
            modifier = Modifier.size(22.dp)
        )
    }
}
