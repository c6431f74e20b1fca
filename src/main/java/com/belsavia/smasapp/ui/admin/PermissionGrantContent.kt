/*
 * Renders a scrolling form for granting a student permission to record attendance on chosen
 * schedules, with an optional end date. All form state lives in MutableState holders passed in by
 * the caller, so the composable only reads and writes them. The dropdown writes student and
 * studentMenu, the chips add or remove schedule ids in chosenSchedules, and the buttons set
 * showDatePicker or clear endsOn. Nothing here draws a date picker or submits the grant; the
 * composable only sets showDatePicker to true. The error text is shown as given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Locale
import app.dto.AdminClassScheduleItem
import app.dto.EducatorClassStudent

/** Grant a student permission to record attendance for chosen schedules, optionally until an end date. */
private class PermissionGrantContent(
    private val error: String?,
    private val studentMenu: MutableState<Boolean>,
    private val student: MutableState<EducatorClassStudent?>,
    private val activeStudents: List<EducatorClassStudent>,
    private val schedules: Iterable<AdminClassScheduleItem>,
    private val chosenSchedules: MutableState<Set<String>>,
    private val endsOn: MutableState<String?>,
    private val showDatePicker: MutableState<Boolean>,
) :
    @Composable
    () -> Unit {
    /**
     * The opt-ins are required because ExposedDropdownMenuBox and menuAnchor are experimental
     * Material3 APIs and FlowRow is an experimental layout API.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        // These locals point at the same MutableState objects as the fields, so writes made inside
        // the click lambdas below still reach the caller's state.
        val Schedules = schedules
        val ChosenSchedules = chosenSchedules
        val EndsOn = endsOn
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("The student records attendance on their own SMAS app, even without internet; it is sent automatically when they are back online. Your own marks always win, and they cannot mark themselves.",
                color = AdminColors.onSurfaceVariant(),
                fontSize = 13.sp,
            )
            val StudentMenu = studentMenu
            // The menu's open state is studentMenu: tapping the anchor flips it through
            // onExpandedChange, and dismissing the menu sets it to false.
            ExposedDropdownMenuBox(
                expanded = StudentMenu.value,
                onExpandedChange = { StudentMenu.value = it },
            ) {
                // The field is read-only and only displays the picked student's name, or an empty
                // string before any pick; typed input is ignored.
                OutlinedTextField(
                    value = student.value?.full_name ?: "",
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("Student") },
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                )
                ExposedDropdownMenu(
                    expanded = StudentMenu.value,
                    onDismissRequest = { StudentMenu.value = false },
                ) {
                    // Only activeStudents are offered, and an empty list gives an empty menu.
                    // Picking a student stores it and closes the menu in the same click.
                    for (candidate in activeStudents) {
                        DropdownMenuItem(
                            text = { Text(candidate.full_name) },
                            onClick = {
                                student.value = candidate
                                StudentMenu.value = false
                            },
                        )
                    }
                }
            }
            Text("Schedules they can record", color = AdminColors.onSurface(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (schedule in Schedules) {
                    val chosen = ChosenSchedules.value.contains(schedule.schedule_id)
                    // Each click builds a new Set rather than mutating the old one, so the state
                    // value really changes. For example, tapping chip "b" with {"a"} chosen gives
                    // {"a","b"}, and tapping "a" after that gives {"b"}. A null class_name shows
                    // an empty label.
                    FilterChip(
                        selected = chosen,
                        onClick = {
                            ChosenSchedules.value = if (chosen) ChosenSchedules.value - schedule.schedule_id else ChosenSchedules.value + schedule.schedule_id
                        },
                        label = { Text(schedule.class_name ?: "") },
                        modifier = Modifier.heightIn(min = 40.dp),
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("End date (optional)", color = AdminColors.onSurface(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    val endsOnValue = EndsOn.value
                    // If endsOn is null or parseDate returns null, the placeholder text is shown.
                    // Otherwise the date is reformatted in US English as abbreviated month, day
                    // and four-digit year.
                    val endsOnDate = endsOnValue?.let { parseDate(it) }
                    val endsOnText = if (endsOnDate != null) SimpleDateFormat("MMM d, yyyy", Locale.US).format(endsOnDate) else null
                    Text(text = endsOnText ?: "No end date (until you revoke)",
                        color = AdminColors.onSurfaceVariant(),
                        fontSize = 13.sp,
                    )
                }
                val ShowDatePicker = showDatePicker
                Button({ ShowDatePicker.value = true }) {
                    Text("Pick date")
                }
                // This check uses the raw endsOn string rather than the parsed date. So Clear also
                // appears for a value that parseDate rejects, which lets an unreadable date still
                // be removed.
                if (EndsOn.value != null) {
                    Button({ EndsOn.value = null }) {
                        Text("Clear")
                    }
                }
            }
            // When the caller passes a non-null error, it appears at the bottom of the form in a
            // red tone at 13sp.
            val Error = error
            if (Error != null) {
                Text(Error, color = Color(0xFFB42318), fontSize = 13.sp)
            }
        }
    }
}
