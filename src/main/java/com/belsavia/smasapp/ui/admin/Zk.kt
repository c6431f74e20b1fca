/*
 * Draws the weekly class schedule panel: a title row with a close button, a divider, and a lazy
 * list of schedule entries that takes the remaining height. The schedule map, the current, next
 * and target schedule ids, today's day code, the entry click handler and the bring-into-view
 * requester are passed through to the list content, which adds the list items; this class only
 * lays out the frame around them. Tablet layouts get tighter spacing between list items than other
 * layouts.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

class WeeklyScheduleContent2(
    private val isTabletLayout: Boolean,
    private val onDismiss: () -> Unit,
    private val weekly: Map<String, List<ScheduleClassInfo>>,
    private val currentScheduleId: String,
    private val nextScheduleId: String,
    private val todayDayCode: String,
    private val handleEntryClick: (ScheduleClassInfo) -> Unit,
    private val targetScheduleId: String,
    private val currentClassBringIntoView: BringIntoViewRequester
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize().padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the title to the start and the close button to the end of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    "Weekly Class Schedule",
                    color = scheduleTitleColor(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                // The close button calls the dismiss callback directly, with no extra state change
                // here.
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            HorizontalDivider(color = dividerColor())
            // Weight 1f gives the list all the height left after the header and divider, so the
            // list scrolls inside the panel instead of growing past it; item spacing is 16dp on
            // tablets and 20dp otherwise.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(if (isTabletLayout) 16.dp else 20.dp),
                content = WeeklyScheduleContent(
                    isTabletLayout,
                    weekly,
                    currentScheduleId,
                    nextScheduleId,
                    todayDayCode,
                    handleEntryClick,
                    targetScheduleId,
                    currentClassBringIntoView,
                )
            )
        }
    }
}
