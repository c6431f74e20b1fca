/*
 * Renders one totals row of an attendance table: a fixed label cell, then a horizontally scrolling
 * strip with one totals cell per visible month key. For each key it reads the shared record and
 * header-color state, picks a tint and counts how often each status value occurs. It then passes
 * the counts to the cell. Widths, gap and scroll state all come from the caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord

/**
 * Both state maps are read during composition, so replacing either map recomposes this row.
 */
@Composable
internal fun LazyItemScope.AttendanceTotalsItemContent(
    tableGap: Dp,
    horizontalScrollState: ScrollState,
    fixedColumnsWidth: Dp,
    visibleMonthKeys: List<String>,
    localRecordsState: MutableState<Map<String, AdminAttendanceDayRecord>>,
    dayHeaderColorsState: MutableState<Map<String, Int>>,
    dayColumnWidth: Dp,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = adminPanelSurfaceSoft(),
            border = BorderStroke(1.dp, adminPanelBorder()),
        ) {
            AttendanceHeaderCell(
                text = "TIPOS DE ASISTENCIA",
                width = fixedColumnsWidth,
            )
        }
        // tableGap both separates the label from the strip and spaces the month cells inside it.
        Spacer(modifier = Modifier.width(tableGap))
        // weight(1f) gives the strip the width left after the label and gap, and horizontalScroll
        // lets the month cells overflow it.
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(horizontalScrollState),
            horizontalArrangement = Arrangement.spacedBy(tableGap),
            verticalAlignment = Alignment.Top,
        ) {
            visibleMonthKeys.forEach { monthKey ->
                val monthRecord = localRecordsState.value[monthKey]
                    ?: AdminAttendanceDayRecord(true)
                // A stored header color wins; otherwise the record's indication_color is parsed,
                // and a key with no record uses AdminAttendanceDayRecord(true) for this lookup
                // only.
                val headerColor = dayHeaderColorsState.value[monthKey]
                    ?.let { Color(it) }
                    ?: parseIndicationColor(monthRecord.indication_color)
                        ?.let { Color(it) }
                // Number of occurrences of each attendance status in the stored records
                val monthCounts = localRecordsState.value[monthKey]
                    ?.records
                    ?.values
                    ?.groupingBy { status -> status }
                    ?.eachCount()
                    .orEmpty()
                // The counts come from the raw map, not that fallback, so a key with no record
                // gets an empty map; values x, x, y give {x=2, y=1}.
                Surface(
                    shape = RoundedCornerShape(10.dp),
                    color = adminAttendanceTotalsSurface(headerColor),
                    border = BorderStroke(1.dp, adminPanelBorder()),
                ) {
                    AttendanceTotalsCell(
                        counts = monthCounts,
                        width = dayColumnWidth,
                    )
                }
            }
        }
    }
}
