/*
 * Draws an admin class calendar. It shows a header with a close button, a scrolling row of chips
 * for picking one active class, a colour legend, month navigation, the month grid, a detail panel
 * for the chosen date and a button that opens holiday management. State lives in MutableState
 * holders passed in by the caller, and the actions created here are built around those holders.
 * Per-date sets and lists for the selected class arrive precomputed; this view only narrows
 * schedules and assessments to the chosen detail date. When there are no active classes, only a
 * placeholder line appears under the header.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.PhHoliday
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import com.belsavia.smasapp.ui.schedule.ClassScheduleMath
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.StudentClassSummary
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A composable written as a class and invoked as a function. The plain fields are values the
 * caller recomputes. Reading the MutableState fields inside invoke subscribes this content to
 * their changes.
 */
class ClassCalendarContent(
    val isLoadingCalendarGradebook: Boolean,
    val classSchedulesForSelected: List<ScheduleClassInfo>,
    val assessmentDateKeysForSelected: Set<String>,
    val holidayDateKeys: Set<String>,
    val partialHolidayDateKeys: Set<String>,
    val onDismiss: () -> Unit,
    val activeClasses: MutableState<List<StudentClassSummary>>,
    val selectedClass: MutableState<StudentClassSummary?>,
    val displayedMonthKey: MutableState<String>,
    val phHolidays: MutableState<Map<String, PhHoliday>>,
    val confirmedAttendanceDateKeys: MutableState<Set<String>>,
    val selectedDetailDateKey: MutableState<String?>,
    val holidays: List<AdminCalendarHolidayItem>,
    val onDeleteHoliday: (AdminCalendarHolidayItem) -> Unit,
    val onCreateHoliday: (String, String) -> Unit,
    val assessmentsForSelected: List<AdminSubjectGradebookAssessmentItem>,
    val showManageHolidays: MutableState<Boolean>
) : @Composable () -> Unit {
    /**
     * The legend uses FlowRow, which needs an opt-in to ExperimentalLayoutApi.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override operator fun invoke() {
        // The whole calendar scrolls vertically, so the grid, the detail panel and the holiday
        // button stay reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Class Calendar",
                    color = adminPrimaryTextColor(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                AdminIconButton(Icons.Default.Close, "Close", onDismiss)
            }
            HorizontalDivider(color = adminDividerColor())
            // Without active classes, the chips, legend, month navigation, grid and detail panel
            // are all skipped, and only the placeholder text below appears.
            if (activeClasses.value.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (studentClass in activeClasses.value) {
                        // Chip label: title (or name) and section joined by a bullet, falling back to the class code
                        val primaryLabel = studentClass.class_name.trim().takeUnless { it.isBlank() }
                            ?: studentClass.subject.trim().takeUnless { it.isBlank() }
                        val sectionLabel = studentClass.section.trim().takeUnless { it.isBlank() }
                        // For example, class_name "Algebra" with section " A " gives "Algebra •
                        // A". A blank class_name falls back to subject, and a blank section is
                        // dropped. If the name, the subject and the section are all blank, the
                        // label is replaced by class_code.
                        var label = listOfNotNull(primaryLabel, sectionLabel).joinToString(" \u2022 ")
                        if (label.isBlank()) {
                            label = studentClass.class_code
                        }
                        // A chip is marked selected when its class_id equals the selected class's
                        // id. With no selection, the comparison is against null, so no chip is
                        // marked.
                        CalendarClassChip(
                            label,
                            studentClass.class_id == selectedClass.value?.class_id,
                            SelectClassAction(studentClass, selectedClass)
                        )
                    }
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                    CalendarLegendItem(CalendarClassDayColor, "Class day")
                    CalendarLegendItem(CalendarAssessmentColor, "Assessment due")
                    CalendarLegendItem(CalendarHolidayColor, "Holiday")
                    // Partial holidays share the holiday colour and differ only by the extra true
                    // flag passed to the legend item.
                    CalendarLegendItem(CalendarHolidayColor, "Partial holiday", true)
                    CalendarLegendItem(CalendarPhHolidayColor, "PH holiday")
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The month actions are remembered without keys because they hold the
                    // displayedMonthKey holder itself, not its current value, so one instance
                    // stays valid across recompositions.
                    AdminIconButton(
                        Icons.Default.ChevronLeft,
                        "Previous month",
                        remember { ShowPreviousMonth(displayedMonthKey) }
                    )
                    // monthKeyToCalendar can return null, and in that case the header falls back
                    // to the word "Month".
                    val calendar = monthKeyToCalendar(displayedMonthKey.value)
                    val monthLabel = if (calendar == null) {
                        "Month"
                    } else {
                        // Locale.US keeps the month name in English whatever the device locale is.
                        SimpleDateFormat("MMMM yyyy", Locale.US).format(calendar.time)
                    }
                    Text(
                        monthLabel,
                        color = adminPrimaryTextColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    AdminIconButton(
                        Icons.Default.ChevronRight,
                        "Next month",
                        remember { ShowNextMonth(displayedMonthKey) }
                    )
                }
                // The loading line appears above the grid without hiding it, so the grid keeps
                // drawing from whatever assessment keys are currently passed in.
                if (isLoadingCalendarGradebook) {
                    Text(
                        "Loading assessments\u2026",
                        color = adminSecondaryTextColor(),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // Only the keys of the PH holiday map reach the grid. The holiday names themselves
                // are looked up later for the detail panel.
                ClassCalendarMonthGrid(
                    displayedMonthKey.value,
                    classSchedulesForSelected,
                    assessmentDateKeysForSelected,
                    holidayDateKeys,
                    partialHolidayDateKeys,
                    phHolidays.value.keys,
                    confirmedAttendanceDateKeys.value,
                    selectedDetailDateKey.value,
                    remember { SelectDetailDateAction(selectedDetailDateKey) },
                    CalendarHolidayToggle(holidays, onDeleteHoliday, onCreateHoliday)
                )
                // Reading the state once into a local lets the null check smart-cast it and ties
                // the whole detail panel to a single date key.
                val detailDateKey = selectedDetailDateKey.value
                if (detailDateKey != null) {
                    // If the list holds several holidays with this date_key, only the first one is
                    // shown.
                    val holiday = holidays.firstOrNull { it.date_key == detailDateKey }
                    val phHoliday = phHolidays.value[detailDateKey]
                    // Schedules and assessments are narrowed here to the detail date, so the panel
                    // lists only the selected class's entries that fall on that day.
                    val schedulesOnDate = classSchedulesForSelected.filter {
                        ClassScheduleMath.matchesDate(it.schedule, detailDateKey)
                    }
                    val assessmentsOnDate = assessmentsForSelected.filter {
                        assessmentDateKey(it) == detailDateKey
                    }
                    val onCloseDetail = remember { ClearDetailDateAction(selectedDetailDateKey) }
                    // This is keyed on the create callback and the date, so picking a different
                    // date builds a new callback. Without the keys, it would keep passing the
                    // first date chosen.
                    val onCreateForDate = remember(onCreateHoliday, detailDateKey) {
                        HolidayNameCallback(onCreateHoliday, detailDateKey)
                    }
                    ClassCalendarDateDetail(
                        detailDateKey,
                        holiday,
                        phHoliday,
                        schedulesOnDate,
                        assessmentsOnDate,
                        onCloseDetail,
                        onDeleteHoliday,
                        onCreateForDate
                    )
                }
                // Like the other actions, this is remembered without keys, since it holds the
                // showManageHolidays holder rather than its value.
                val onManageHolidays = remember { ShowManageHolidaysAction(showManageHolidays) }
                // align(Alignment.End) comes from the Column scope and places the button at the
                // end edge of the calendar.
                TextButton(
                    onClick = onManageHolidays,
                    modifier = Modifier.align(Alignment.End),
                    content = { ManageHolidaysLabel() }
                )
            } else {
                Text(
                    "No active classes yet.",
                    color = adminSecondaryTextColor(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
