/*
 * Renders the sticky header row of an attendance table. It has a fixed-width cell for the selected
 * date, a gap, then a horizontally scrolling row with one clickable cell for each key in
 * visibleMonthKeys. Each day cell's background depends on whether the day is today or a weekend,
 * and on an indication color. A per-day entry in dayHeaderColors takes precedence over the
 * record's own indication_color. The header keeps no state of its own: it reads and passes on the
 * MutableState holders and the ScrollState that the caller supplies.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem

/**
 * All inputs arrive through the constructor, so the caller owns every state holder and the scroll
 * position that this header reads or hands to click handlers.
 */
internal class AttendanceStickyHeader(
    private val fixedColumnsWidth: Dp,
    private val tableGap: Dp,
    private val horizontalScrollState: ScrollState,
    private val selectedDate: MutableState<String?>,
    private val visibleMonthKeys: List<String>,
    private val dayColumnWidth: Dp,
    private val colorPickerDate: MutableState<String?>,
    private val actionMenuDate: MutableState<String?>,
    private val localRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    private val dayHeaderColors: MutableState<Map<String, Int>>,
    private val attendanceTextMuted: Color,
    private val students: List<AdminAttendanceStudentItem>
) {
    /**
     * Reading localRecords.value and dayHeaderColors.value during composition subscribes this
     * header to both states, so replacing either map recomposes the day cells.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Min intrinsic height sizes the row to its tallest child's minimum height, which lets the
        // fixed cell's fillMaxHeight match the day cells instead of stretching unbounded.
        val modifier = Modifier
            .fillMaxWidth()
            .background(adminPanelSurface())
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .height(IntrinsicSize.Min)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val modifier = Modifier
                .width(fixedColumnsWidth)
                .fillMaxHeight()
            val shape = RoundedCornerShape(10.dp)
            val containerColor = adminPanelSurfaceSoft()
            val tonalElevation = 0.dp
            val shadowElevation = 0.dp
            val border = BorderStroke(1.dp, adminPanelBorder())
            Surface(
                modifier = modifier,
                shape = shape,
                color = containerColor,
                tonalElevation = tonalElevation,
                shadowElevation = shadowElevation,
                border = border,
                content = SelectedDateCellContent(selectedDate)
            )
            Spacer(modifier = Modifier.width(tableGap))
            // weight(1f) gives the scrolling row the width left after the fixed cell and the gap;
            // the offset lives in the caller's ScrollState, so any row scrolled by the same state
            // stays aligned with these columns.
            val scrollModifier = Modifier
                .weight(1f)
                .horizontalScroll(horizontalScrollState)
            val horizontalArrangement = Arrangement.spacedBy(tableGap)
            val verticalAlignment = Alignment.Top
            Row(
                modifier = scrollModifier,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment
            ) {
                for (day in visibleMonthKeys) {
                    // A day with no entry in localRecords gets a default
                    // AdminAttendanceDayRecord(true), so every cell still has a record to color
                    // and pass on.
                    val record = localRecords.value[day] ?: AdminAttendanceDayRecord(true)
                    val isWeekend = isWeekendDateKey(day)
                    // If dayHeaderColors holds a value for the day, the record's indication_color
                    // is never parsed; if neither source yields a value, indicationColor is null.
                    val indicationColor = dayHeaderColors.value[day]?.let(::Color)
                        ?: parseIndicationColor(record.indication_color)
                            ?.let(::Color)
                    // Tap opens the day's action menu, long press opens its color picker.
                    val modifier = Modifier
                        .width(dayColumnWidth)
                        .combinedClickable(
                            onClick = remember(actionMenuDate, day) {
                                // Keying remember on the state holder and the day keeps the same
                                // handler across recompositions until either key changes.
                                ActionMenuDateClick(
                                    day = day,
                                    actionMenuDate = actionMenuDate
                                )
                            },
                            onLongClick = remember(colorPickerDate, day) {
                                ColorPickerDateClick(
                                    day = day,
                                    colorPickerDate = colorPickerDate
                                )
                            }
                        )
                    val shape = RoundedCornerShape(10.dp)
                    val containerColor = adminAttendanceHeaderSurface(
                        isToday = isTodayDateKey(day),
                        isWeekend = isWeekend,
                        indicationColor = indicationColor
                    )
                    val tonalElevation = 0.dp
                    val shadowElevation = 0.dp
                    // Only today's cell gets the selection border; every other day, weekends
                    // included, uses the plain panel border.
                    val border = BorderStroke(
                        width = 1.dp,
                        color = if (isTodayDateKey(day)) adminSelectionBorder(true) else adminPanelBorder()
                    )
                    // DayCellContent gets the same record used for the background, so its contents
                    // agree with this cell's color.
                    Surface(
                        modifier = modifier,
                        shape = shape,
                        color = containerColor,
                        tonalElevation = tonalElevation,
                        shadowElevation = shadowElevation,
                        border = border,
                        content = DayCellContent(
                            day = day,
                            attendanceTextMuted = attendanceTextMuted,
                            actionMenuDate = actionMenuDate,
                            record = record,
                            students = students,
                            localRecords = localRecords,
                            colorPickerDate = colorPickerDate
                        )
                    )
                }
            }
        }
    }
}
