/*
 * Renders one fixed-size day column of the schedule: a day-name header, then either a "No classes"
 * note or a scrollable list of entry cards. Today gets an emerald tint and border, weekends a
 * dimmer fill, and each card is flagged current or next by matching its id. The card whose id
 * equals targetScheduleId is attached to the caller's BringIntoViewRequester, so the caller can
 * scroll that card into view.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import com.belsavia.smasapp.ui.schedule.ScheduleUtils

@Composable
private fun ScheduleDayColumn(
    dayCode: String,
    dayEntries: List<ScheduleClassInfo>,
    currentScheduleId: String,
    nextScheduleId: String,
    todayDayCode: String,
    onEntryClick: (ScheduleClassInfo) -> Unit,
    targetScheduleId: String,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Day codes are compared as plain strings, so todayDayCode must use the same format as
    // dayCode.
    val isToday = todayDayCode == dayCode
    val isWeekend = ScheduleUtils.isWeekend(dayCode)
    val cornerShape = RoundedCornerShape(AdminRadius.md)

    Column(
        modifier = Modifier
            .size(width = 168.dp, height = ScheduleUtils.DAY_COLUMN_HEIGHT)
            .clip(cornerShape)
            .background(
                when {
                    // The when checks isToday first, so a weekend day that is today still gets the
                    // emerald tint.
                    isToday -> AdminColors.emerald.copy(alpha = 0.08f)
                    isWeekend -> Color.White.copy(alpha = 0.02f)
                    else -> Color.White.copy(alpha = 0.04f)
                },
            )
            .border(
                width = 1.dp,
                color = if (isToday) AdminColors.emerald.copy(alpha = 0.30f)
                else AdminColors.borderSubtle,
                shape = cornerShape,
            )
            .padding(AdminSpace.s),
        verticalArrangement = Arrangement.spacedBy(AdminSpace.xs),
    ) {
        // Header
        Text(
            text = ClassScheduleModel.getDayName(dayCode),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = AdminType.TRACK_WIDE,
            color = if (isToday) AdminColors.emerald else AdminColors.textSecondary,
        )
        // An empty list shows the italic placeholder and no scroll container.
        if (dayEntries.isEmpty()) {
            Text(
                text = "No classes",
                fontSize = 11.sp,
                color = AdminColors.textTertiary,
                fontStyle = FontStyle.Italic,
            )
        } else {
            // weight(1f) lets the list take the height left under the header within the fixed
            // column height, and verticalScroll lets entries that overflow it be scrolled.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(AdminSpace.xs),
            ) {
                dayEntries.forEach { sc ->
                    val isCurrent = sc.id == currentScheduleId
                    // An entry can be both current and next only if both ids are equal; each flag
                    // is passed on separately.
                    val isNext = sc.id == nextScheduleId
                    ScheduleEntryCard(
                        schedule = sc,
                        isCurrent = isCurrent,
                        isNext = isNext,
                        onClick = { onEntryClick(sc) },
                        modifier = if (targetScheduleId == sc.id) {
                            // BringIntoViewRequester scrolls this entry into view.
                            Modifier.bringIntoViewRequester(bringIntoViewRequester)
                        } else {
                            // Entries that don't match targetScheduleId get an empty Modifier and
                            // no requester.
                            Modifier
                        },
                    )
                }
            }
        }
    }
}
