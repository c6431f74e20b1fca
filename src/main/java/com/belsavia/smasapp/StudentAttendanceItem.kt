/*
 * Renders the header item of a student's attendance list as one vertical column. The column shows
 * the checker screen for the current student, then the aggregated summary built from every
 * session, then class filter buttons, a loading bar and a no-match message. Each of the last three
 * appears only when its condition holds. The filter buttons read selectedClassFilter to mark the
 * active choice, and each button's click callback is built from that same state.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dto.StudentClassAttendanceSummary
import app.dto.StudentClassSummary
import androidx.compose.foundation.shape.RoundedCornerShape
import com.belsavia.smasapp.ui.student.checker.AttendanceCheckerUi
import java.util.SortedMap

class StudentAttendanceItem(
    private val currentStudentUsername: String,
    private val aggregatedSummary: StudentClassAttendanceSummary,
    private val allSessions: List<StudentAggregatedAttendanceSession>,
    private val visuals: ScheduleVisuals,
    private val classFilterOptions: List<StudentClassSummary>,
    private val groupedByDate: SortedMap<String, List<StudentAggregatedAttendanceSession>>,
    private val selectedClassFilter: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            AttendanceCheckerUi.showCheckerScreen(currentStudentUsername)
            // The summary is built from allSessions, not from groupedByDate, so its figures do not
            // change with the class filter.
            renderAttendanceSummary(aggregatedSummary, allSessions.map { it.session }, visuals)
            // The buttons appear only with two or more classes, because a single class leaves
            // nothing to filter between.
            if (classFilterOptions.size > 1) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // "All Classes" is marked selected only while the filter is null.
                    ActionButton(
                        title = "All Classes",
                        selected = selectedClassFilter.value == null,
                        visuals = visuals,
                        onClick = remember(selectedClassFilter) { ClearClassFilter(selectedClassFilter) },
                    )
                    classFilterOptions.forEach { option ->
                        ActionButton(
                            title = option.class_name.ifBlank { option.subject.ifBlank { "Class" } },
                            selected = selectedClassFilter.value == option.class_id,
                            visuals = visuals,
                            onClick = ClassFilterSelectAction(option, selectedClassFilter),
                        )
                    }
                }
            }
            if (isLoading.value) {
                LinearProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                        .clip(RoundedCornerShape(999.dp)),
                    visuals.accent,
                    visuals.track
                )
            }
            // The message shows only when sessions exist but the filtered grouping is empty. With
            // no sessions at all, nothing is shown here.
            if (allSessions.isNotEmpty() && groupedByDate.isEmpty()) {
                ThemedLabel("No attendance records match this filter.")
            }
        }
    }
}
