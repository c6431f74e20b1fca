/*
 * Draws the admin attendance card from state the caller owns. It shows a date button and a reload
 * button, a grid of the sessions active on the chosen date, per-status counts, who recorded the
 * attendance, and any error text. Taps go through small action objects that hold the caller's
 * MutableState holders, so the card writes choices back to those holders instead of keeping state
 * of its own.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The card only reads its arguments. reloadToken and onReloadStudents are passed together to the
 * reload action, and hasUnsavedChanges only drives the Unsaved label here.
 */
@Composable
private fun AttendanceSummaryCard(
    selectedScheduleId: MutableState<String?>,
    selectedDate: MutableState<String?>,
    showDatePicker: MutableState<Boolean>,
    activeSchedulesForDate: List<AdminClassScheduleItem>,
    summary: Map<String, Int>,
    hasUnsavedChanges: MutableState<Boolean>,
    recordedBy: MutableState<AdminAttendanceRecordedBy?>,
    saveMessage: MutableState<String?>,
    scheduleError: MutableState<String?>,
    recordError: MutableState<String?>,
    reloadToken: MutableIntState,
    onReloadStudents: () -> Unit,
) {
    Card {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the date button fill the width the reload button leaves, while the
                // reload button keeps its content width.
                Button(
                    onClick = ShowDatePickerAction(showDatePicker),
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    SelectedDateLabel(selectedDate)
                }
                Button(
                    onClick = ReloadStudentsAction(onReloadStudents, reloadToken),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    ReloadStudentsLabel()
                }
            }
            // With no active sessions for the date, the prompt and chips are left out entirely, so
            // no schedule can be picked from this card.
            if (activeSchedulesForDate.isNotEmpty()) {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        "Choose the schedule session before updating and saving student attendance.",
                        color = mutedTextColor(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Pairs the sessions into rows of two, so five sessions give rows of two, two
                    // and one.
                    activeSchedulesForDate.chunked(2).forEach { row ->
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            row.forEach { item ->
                                val isSelected = item.schedule_id == selectedScheduleId.value
                                Surface(
                                    onClick = SelectScheduleAction(item, selectedScheduleId),
                                    modifier = Modifier.weight(1f).heightIn(min = 44.dp),
                                    shape = RoundedCornerShape(12.dp),
                                    color = if (isSelected) MaterialTheme.colorScheme.primary else chipContainerColor(),
                                    border = BorderStroke(
                                        1.dp,
                                        if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                                    ),
                                ) {
                                    ScheduleChipLabel(item, isSelected)
                                }
                            }
                            // Keeps a lone session in the last row at half width.
                            if (row.size == 1) Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A status missing from summary shows as zero, so a map holding only P=3 yields
                // P:3, A:0, L:0, E:0.
                AttendanceSummary("P:${summary["P"] ?: 0}", PresentColor)
                AttendanceSummary("A:${summary["A"] ?: 0}", AbsentColor)
                AttendanceSummary("L:${summary["L"] ?: 0}", LateColor)
                AttendanceSummary("E:${summary["E"] ?: 0}", ExcusedColor)
                // The Unsaved marker only mirrors the caller's flag, and nothing in this card sets
                // or clears it.
                if (hasUnsavedChanges.value) {
                    Text("Unsaved", color = LateColor, style = MaterialTheme.typography.labelSmall)
                }
            }
            val provenance = recordedBy.value
            val tz = TimeZone.getDefault()
            // Prefer the checker's full name, falling back to the username.
            val name = (provenance?.full_name ?: "").trim().ifEmpty { null }
                ?: (provenance?.username ?: "").trim().ifEmpty { null }
            // When both names are blank or absent, no recorder line is shown, even if a timestamp
            // exists.
            val by = if (name == null) {
                null
            } else {
                // When parseDate yields null, the line keeps the name and drops the time suffix.
                val dt = AttendanceCheckerUtils.parseDate(provenance?.at)
                val formatted = dt?.let {
                    // Formats as abbreviated month, day, then 12-hour time with AM/PM, in US
                    // English and the device's default time zone.
                    SimpleDateFormat("MMM d, h:mm a", Locale.US).apply { timeZone = tz }.format(it)
                }
                "Recorded by $name (checker)" + (formatted?.let { " · $it" } ?: "")
            }
            by?.let { Text(it, color = mutedTextColor(), style = MaterialTheme.typography.labelSmall) }
            // Only messages containing "failed" or "unable", in any case, are shown, in the absent
            // colour. Any other save message is not displayed by this card.
            saveMessage.value
                ?.takeIf { it.contains("failed", ignoreCase = true) || it.contains("unable", ignoreCase = true) }
                ?.let { Text(it, color = AbsentColor, style = MaterialTheme.typography.bodySmall) }
            // Schedule and record errors are shown independently, so both can appear one under the
            // other.
            scheduleError.value?.let { Text(it, color = AbsentColor, style = MaterialTheme.typography.bodySmall) }
            recordError.value?.let { Text(it, color = AbsentColor, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
