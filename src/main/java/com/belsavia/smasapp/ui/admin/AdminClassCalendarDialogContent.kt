/*
 * Draws the body of the admin class calendar dialog: a header with a close button, chips for
 * choosing a class, a colour legend, month navigation, the month grid, a detail card for one day
 * and a holiday-management toggle. It holds no state of its own. The selected class, the displayed
 * month, the selected day and the manage-holidays flag all come in as parameters and change only
 * through their callbacks, so the caller must feed the new values back in. The caller also
 * computes the date-key sets per class. This code only filters the schedule and assessment lists
 * again for the day that is open in the detail card.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminCalendarHolidayItem
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.ui.schedule.ClassScheduleMath
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

/**
 * The date-key sets decide how grid cells are marked. The full lists (holidays, schedules,
 * assessments) are searched only to build the detail card and to find a holiday's id on long
 * press, so both must describe the same class and holiday data.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AdminClassCalendarDialogContent(
    activeClasses: List<StudentClassSummary>,
    selectedClass: StudentClassSummary?,
    onSelectedClassChange: (StudentClassSummary) -> Unit,
    displayedMonthKey: String,
    onDisplayedMonthKeyChange: (String) -> Unit,
    classSchedulesForSelected: List<ScheduleClassInfo>,
    assessmentDateKeysForSelected: Set<String>,
    assessmentsForSelected: List<AdminSubjectGradebookAssessmentItem>,
    holidays: List<AdminCalendarHolidayItem>,
    holidayDateKeys: Set<String>,
    partialHolidayDateKeys: Set<String>,
    confirmedAttendanceDateKeys: Set<String>,
    selectedDetailDateKey: String?,
    onSelectedDetailDateKeyChange: (String?) -> Unit,
    onCreateHoliday: (dateKey: String, label: String?) -> Unit,
    onDeleteHoliday: (id: Int) -> Unit,
    showManageHolidays: Boolean,
    onShowManageHolidaysChange: (Boolean) -> Unit,
    isLoadingCalendarGradebook: Boolean,
    onDismiss: () -> Unit,
) {
    val activeClassesList = activeClasses

    // ── Outer container ──────────────────────────────────────────────────────
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // ── Header ────────────────────────────────────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Class Calendar",
                color = adminThemeInk(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // Closing only calls onDismiss. Hiding the dialog and resetting any hoisted state is
            // up to the caller.
            AdminCalendarRaisedIconButton(
                icon = Icons.Default.Close,
                label = "Close",
                onClick = onDismiss,
            )
        }
        HorizontalDivider(color = adminPanelBorder())

        // ── Class selector chips ───────────────────────────────────────────────
        if (activeClassesList.isEmpty()) {
            Text("No active classes yet.", color = adminThemeMuted(), style = MaterialTheme.typography.bodyMedium)
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Label rule: use the trimmed subject_code, or the trimmed subject if the code is
                // blank, and then the trimmed section, joined by " • ". If all are blank, fall
                // back to class_name. For example, code " MATH101 " with section "A" gives
                // "MATH101 • A", and a blank code with subject "Algebra" and blank section gives
                // "Algebra".
                activeClassesList.forEach { cls ->
                    val code = listOfNotNull(
                        cls.subject_code.trim().takeIf { it.isNotBlank() } ?: cls.subject.trim().takeIf { it.isNotBlank() },
                        cls.section.trim().takeIf { it.isNotBlank() },
                    ).joinToString(" • ").ifBlank { cls.class_name }
                    // Chips are matched by class_id rather than by object identity, so a refreshed
                    // copy of the selected class still shows as selected. When selectedClass is
                    // null, no chip is highlighted.
                    AdminSubjectPill(
                        code = code,
                        selected = cls.class_id == selectedClass?.class_id,
                        onClick = { onSelectedClassChange(cls) },
                    )
                }
            }

            // ── Legend ────────────────────────────────────────────────────────
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                AdminCalendarLegendItem(color = AdminCalendarClassDayColor, label = "Class day")
                AdminCalendarLegendItem(color = AdminCalendarAssessmentDayColor, label = "Assessment due")
                AdminCalendarLegendItem(color = AdminCalendarHolidayColor, label = "Holiday")
                // Partial holidays use the same colour as full holidays and differ only by the
                // striped swatch.
                AdminCalendarLegendItem(color = AdminCalendarHolidayColor, label = "Partial holiday", striped = true)
            }

            // ── Month navigation ──────────────────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The month moves by one step through shiftMonthKey. The header and grid follow
                // only after the caller stores the returned key and passes it back as
                // displayedMonthKey.
                AdminCalendarRaisedIconButton(
                    icon = Icons.Default.ChevronLeft,
                    label = "Previous month",
                    onClick = {
                        onDisplayedMonthKeyChange(shiftMonthKey(displayedMonthKey, -1))
                    },
                )
                // The title comes from the month key itself, so it always matches the month the
                // grid is showing.
                Text(
                    text = monthLabelFromDateKey(displayedMonthKey),
                    fontWeight = FontWeight.Bold,
                    color = adminThemeInk(),
                    style = MaterialTheme.typography.titleMedium,
                )
                AdminCalendarRaisedIconButton(
                    icon = Icons.Default.ChevronRight,
                    label = "Next month",
                    onClick = {
                        onDisplayedMonthKeyChange(shiftMonthKey(displayedMonthKey, 1))
                    },
                )
            }

            // This is only a hint. The grid below still renders with the assessment keys currently
            // supplied, which may be empty or stale while loading.
            if (isLoadingCalendarGradebook) {
                Text(
                    "Loading assessments…",
                    color = adminThemeMuted(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // A tap on the day that is already selected sends null and closes the detail card. A
            // tap on any other day selects that day instead.
            AdminClassCalendarGrid(
                monthKey = displayedMonthKey,
                classSchedules = classSchedulesForSelected,
                assessmentDateKeys = assessmentDateKeysForSelected,
                holidayDateKeys = holidayDateKeys,
                partialHolidayDateKeys = partialHolidayDateKeys,
                attendanceConfirmedDateKeys = confirmedAttendanceDateKeys,
                selectedDateKey = selectedDetailDateKey,
                onDateTap = { dateKey ->
                    onSelectedDetailDateKeyChange(
                        if (selectedDetailDateKey == dateKey) null else dateKey,
                    )
                },
                onDateLongPress = { dateKey ->
                    val existing = holidays.find { it.date_key == dateKey }
                    if (existing != null) {
                        // A long press toggles the holiday. If a holiday already has this
                        // date_key, it is deleted by id. find returns the first match, so if two
                        // holidays share a key, only one is removed per press.
                        onDeleteHoliday(existing.id)
                    } else {
                        // Holidays created by long press carry no label (null).
                        onCreateHoliday(dateKey, null)
                    }
                },
            )

            // ── Day detail card ───────────────────────────────────────────────
            selectedDetailDateKey?.let { dateKey ->
                AdminClassCalendarDayDetailCard(
                    dateKey = dateKey,
                    holiday = holidays.find { it.date_key == dateKey },
                    scheduleEvents = classSchedulesForSelected.filter {
                        // A schedule entry shows on the card only if ClassScheduleMath.matchesDate
                        // says its schedule falls on the selected date. This is evaluated again
                        // each time the card is composed.
                        ClassScheduleMath.matchesDate(it.schedule, dateKey)
                    },
                    assessments = assessmentsForSelected.filter {
                        // An assessment appears only when the date key derived from it equals the
                        // selected key exactly. Items whose derived key differs never show on the
                        // card, even if they are in assessmentsForSelected.
                        adminAssessmentDateKeyOf(it) == dateKey
                    },
                    onClose = { onSelectedDetailDateKeyChange(null) },
                    onDeleteHoliday = onDeleteHoliday,
                )
            }

            // ── Manage holidays toggle ────────────────────────────────────────
            TextButton(
                onClick = { onShowManageHolidaysChange(!showManageHolidays) },
                modifier = Modifier.align(Alignment.End),
            ) {
                // The button just flips showManageHolidays through the callback. Nothing in this
                // composable reads the flag to change what it draws.
                Text(
                    text = "Manage Holidays",
                    color = adminThemeFeatureLink(),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
