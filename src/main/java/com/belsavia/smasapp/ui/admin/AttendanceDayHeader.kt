/*
 * Draws the header of one day column and opens that day's action menu. The date label and the
 * weekday label are both derived from dateKey. actionMenuDate is one MutableState passed to every
 * header. Tapping the overflow button writes this header's dateKey into it, so only the header
 * whose key matches shows its menu expanded, and opening one menu closes any other. Dismissing the
 * menu resets the state to null. The day record, the students, localRecords and colorPickerDate
 * are passed unchanged to AttendanceDayMenuItems, which works on the shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem

import java.text.SimpleDateFormat
import java.util.Locale

// Day column header: day of month, short weekday name and the per-day action menu.
@Composable
internal fun AttendanceDayHeader(
    dateKey: String,
    attendanceTextMuted: Color,
    actionMenuDate: MutableState<String?>,
    dayRecord: AdminAttendanceDayRecord?,
    students: List<AdminAttendanceStudentItem>,
    localRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    colorPickerDate: MutableState<String?>,
) {
    // The top label is the last two characters of dateKey, taken as text and not parsed, so a key
    // ending in 07 shows 07 with its leading zero. The second label formats the parsed calendar
    // with the "EE" pattern in Locale.US, which gives an English short weekday such as Mon
    // whatever the device language is. The Box holds both the button and the DropdownMenu, so the
    // menu opens anchored at the button.
    Column(
        modifier = Modifier.padding(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        content = {
            val text = dateKey.takeLast(2)
            Text(
                text = text,
                color = adminThemeInk(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            val calendarFromDateKey = dateKey.calendarFromDateKey()
            // Falls back to the current time when the key can't be parsed.
            val text2 =
                SimpleDateFormat(
                        "EE",
                        Locale.US,
                    )
                    .format(calendarFromDateKey?.time ?: System.currentTimeMillis())
            Text(
                text = text2,
                color = attendanceTextMuted,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
            Box(
                content = {
                    IconButton(
                        onClick = { actionMenuDate.value = dateKey },
                        modifier = Modifier.size(24.dp),
                        content = { Icon(imageVector = Icons.Default.MoreVert, contentDescription = null) },
                    )
                    val expanded = actionMenuDate.value == dateKey
                    val onDismissRequest = { actionMenuDate.value = null }
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = onDismissRequest,
                        content = {
                            AttendanceDayMenuItems(
                                dayRecord = dayRecord,
                                students = students,
                                actionMenuDate = actionMenuDate,
                                localRecords = localRecords,
                                dateKey = dateKey,
                                colorPickerDate = colorPickerDate,
                            )
                        },
                    )
                }
            )
        },
    )
}
