package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * The small pieces the central attendance table (AttendanceStickyHeader, AttendanceDayHeader,
 * AttendanceSectionItemLambda, AttendanceTotalsItemContent) calls, written from those calls: date
 * keys ("yyyy-MM-dd"), the P/A/L/E tallies, the cell colours and the day menu.
 */

private fun dateKeyFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }

/** The calendar day of a "yyyy-MM-dd" key; null when the key doesn't parse. */
internal fun String.calendarFromDateKey(): Calendar? =
    runCatching { dateKeyFormat().parse(this) }.getOrNull()?.let { date -> Calendar.getInstance().apply { time = date } }

internal fun isWeekendDateKey(dateKey: String): Boolean =
    dateKey.calendarFromDateKey()?.get(Calendar.DAY_OF_WEEK).let { it == Calendar.SATURDAY || it == Calendar.SUNDAY }

internal fun isTodayDateKey(dateKey: String): Boolean = dateKey == dateKeyFormat().format(Date())

/** A "#RRGGBB" (or "RRGGBB") colour as an ARGB int; null when blank or not a colour. */
internal fun parseIndicationColor(value: String?): Int? {
    val text = value?.trim().orEmpty()
    if (text.isEmpty()) return null
    return runCatching { android.graphics.Color.parseColor(if (text.startsWith("#")) text else "#$text") }.getOrNull()
}

/** How often each status stands for one student over the given days. */
internal fun monthStudentSummary(
    studentUsername: String,
    visibleDateKeys: List<String>,
    recordsByDate: Map<String, AdminAttendanceDayRecord>,
): Map<String, Int> =
    visibleDateKeys.mapNotNull { recordsByDate[it]?.records?.get(studentUsername)?.takeIf { status -> status.isNotBlank() } }
        .groupingBy { it }.eachCount()

internal fun Int?.orDashZero(): String = (this ?: 0).toString()

@Composable
internal fun adminAltRowSurface(index: Int): Color = if (index % 2 == 0) adminPanelSurface() else adminPanelSurfaceSoft()

@Composable
internal fun adminAccentBlue(): Color = Color(0xFF2563EB)

@Composable
internal fun adminSelectionBorder(selected: Boolean): Color = if (selected) adminThemeAccent() else adminPanelBorder()

/** Present and absent cells are filled (their text is white); late and excused are tinted. */
@Composable
internal fun adminAttendanceCellSurface(status: String, isWeekend: Boolean, headerColor: Color?): Color = when (status) {
    "P" -> Color(0xFF16A34A)
    "A" -> Color(0xFFDC2626)
    "L" -> Color(0xFFF59E0B).copy(alpha = 0.35f)
    "E" -> Color(0xFF0EA5E9).copy(alpha = 0.3f)
    else -> headerColor?.copy(alpha = 0.15f) ?: if (isWeekend) adminPanelSurfaceSoft() else adminPanelSurface()
}

@Composable
internal fun adminAttendanceHeaderSurface(isToday: Boolean, isWeekend: Boolean, indicationColor: Color?): Color =
    indicationColor?.copy(alpha = 0.35f) ?: when {
        isToday -> adminThemeAccent().copy(alpha = 0.15f)
        isWeekend -> adminPanelSurfaceSoft()
        else -> adminPanelSurface()
    }

@Composable
internal fun adminAttendanceTotalsSurface(headerColor: Color?): Color = headerColor?.copy(alpha = 0.15f) ?: adminPanelSurfaceSoft()

@Composable
internal fun AttendanceHeaderCell(text: String, width: Dp) {
    Text(
        text = text,
        modifier = Modifier.width(width).padding(8.dp),
        color = adminThemeInk(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** One day's tally: P, A, L and E with their counts. */
@Composable
internal fun AttendanceTotalsCell(counts: Map<String, Int>, width: Dp) {
    Column(modifier = Modifier.width(width).padding(6.dp)) {
        listOf("P", "A", "L", "E").forEach { status ->
            Text(text = "$status ${counts[status].orDashZero()}", color = adminThemeMuted(), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The header's fixed cell: the day last tapped in the table, or the column's title. */
internal fun SelectedDateCellContent(selectedDate: MutableState<String?>): @Composable () -> Unit = {
    AttendanceHeaderCell(text = selectedDate.value ?: "Student", width = Dp.Unspecified)
}

/** A day's header cell: its date, weekday and menu. */
internal fun DayCellContent(
    day: String,
    attendanceTextMuted: Color,
    actionMenuDate: MutableState<String?>,
    record: AdminAttendanceDayRecord,
    students: List<AdminAttendanceStudentItem>,
    localRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    colorPickerDate: MutableState<String?>,
): @Composable () -> Unit = {
    AttendanceDayHeader(day, attendanceTextMuted, actionMenuDate, record, students, localRecords, colorPickerDate)
}

internal class ActionMenuDateClick(private val day: String, private val actionMenuDate: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        actionMenuDate.value = day
    }
}

internal class ColorPickerDateClick(private val day: String, private val colorPickerDate: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        colorPickerDate.value = day
    }
}

/**
 * A day's menu: open the day for marking (a day without a record is shown locked) or lock it
 * again, and mark every student present. Each choice writes a new map into localRecords (saved
 * with the section's Save) and closes the menu.
 */
@Composable
internal fun ColumnScope.AttendanceDayMenuItems(
    dayRecord: AdminAttendanceDayRecord?,
    students: List<AdminAttendanceStudentItem>,
    actionMenuDate: MutableState<String?>,
    localRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    dateKey: String,
    colorPickerDate: MutableState<String?>,
) {
    val current = localRecords.value[dateKey]
    val locked = current?.locked ?: true
    DropdownMenuItem(
        text = { Text(if (locked) "Open day" else "Lock day") },
        onClick = {
            localRecords.value = localRecords.value + (dateKey to (current ?: dayRecord ?: AdminAttendanceDayRecord()).copy(locked = !locked))
            actionMenuDate.value = null
        },
    )
    DropdownMenuItem(
        text = { Text("Mark all present") },
        enabled = !locked,
        onClick = {
            val day = current ?: AdminAttendanceDayRecord()
            localRecords.value = localRecords.value + (dateKey to day.copy(records = day.records + students.associate { it.username to "P" }))
            actionMenuDate.value = null
        },
    )
}
