/*
 * Builds the rows of a lazy list for a student's attendance across all classes. The first row is a
 * header with the summary, the class filter and the number of dates. Next comes an empty-state
 * row, but only if there are no sessions and loading has finished. Then there is one card per
 * date, in the key order of the sorted map.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassAttendanceSummary
import com.belsavia.smasapp.data.model.StudentClassSummary
import java.util.SortedMap

private fun LazyListScope.studentAllAttendanceLazyContent(
    allSessions: List<StudentAggregatedAttendanceSession>,
    groupedByDate: SortedMap<String, List<StudentAggregatedAttendanceSession>>,
    aggregatedSummary: StudentClassAttendanceSummary,
    visuals: DashboardVisualSpec,
    classFilterOptions: List<StudentClassSummary>,
    selectedClassFilter: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    item {
        StudentAllAttendanceHeader(
            summary = aggregatedSummary,
            allSessions = allSessions,
            visuals = visuals,
            classFilterOptions = classFilterOptions,
            dateCount = groupedByDate.size,
            selectedClassFilter = selectedClassFilter,
            isLoading = isLoading
        )
    }

    // While loading is true, an empty session list shows only the header and not the empty
    // message.
    if (allSessions.isEmpty() && !isLoading.value) {
        item {
            StudentEmptyState(message = studentNoAttendanceMessage())
        }
    }

    // Each date row is keyed by its date string, and map keys are unique. This keeps the lazy
    // list's keys distinct, which Compose requires.
    groupedByDate.forEach { (date, sessions) ->
        item(key = date) {
            StudentAggregatedAttendanceDateCard(
                date = date,
                sessions = sessions.sortedWith(
                    compareBy<StudentAggregatedAttendanceSession> {
                        // A session whose start time parses to null sorts after all timed
                        // sessions, and ties are broken by class name. For example, 09:00, an
                        // unparseable time and 08:30 come out as 08:30, 09:00, then the
                        // unparseable one.
                        parseStudentAttendanceTimeMinutes(it.session.start_time) ?: Int.MAX_VALUE
                    }.thenBy { it.classRecord.class_name }
                ),
                visuals = visuals
            )
        }
    }
}
