/*
 * Composes, inside a lazy list item, a column that stacks a summary card, optional class filter
 * chips, a thin loading bar and a no-match message. The shared selectedClassFilter is null for all
 * classes and otherwise holds a class_id. Chip taps write it through the handler classes, and
 * nothing here filters allSessions or groupedByDate.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.dto.StudentClassAttendanceSummary
import app.dto.StudentClassSummary

import java.util.SortedMap

internal class StudentAllAttendanceScreen4_1_4_1(
    private val aggregatedSummary: StudentClassAttendanceSummary,
    private val allSessions: List<StudentAggregatedAttendanceSession>,
    private val visuals: DashboardVisualSpec,
    private val classFilterOptions: List<StudentClassSummary>,
    private val groupedByDate: SortedMap<String, List<StudentAggregatedAttendanceSession>>,
    private val selectedClassFilter: MutableState<String?>,
    private val isLoading: MutableState<Boolean>
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
        ) {
            // The card is fed allSessions, not groupedByDate, so the selected filter does not
            // change which sessions it receives.
            StudentAttendanceSummaryCard(
                summary = aggregatedSummary,
                sessions = allSessions.map { it.session },
                visuals = visuals
            )
            // With zero or one class there is nothing to choose between, so the chip row is
            // hidden.
            if (classFilterOptions.size > 1) {
                FlowRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // This chip is highlighted exactly when the filter is null, and tapping it
                    // resets the filter to null.
                    StudentDrawerFilterChip(
                        label = "All Classes",
                        selected = selectedClassFilter.value == null,
                        visuals = visuals,
                        onClick = remember(selectedClassFilter) {
                            StudentAllAttendanceScreen4_1_4_1_1_2_1_1(selectedClassFilter = selectedClassFilter)
                        }
                    )
                    for (record in classFilterOptions) {
                        // Unnamed classes fall back to their subject, then to a generic label
                        val label = if (record.class_name.isBlank()) {
                            if (record.subject.isBlank()) "Class" else record.subject
                        } else {
                            record.class_name
                        }
                        // A chip is highlighted when the filter equals its class_id, e.g. "c2"
                        // highlights the chip for class_id "c2". Duplicate ids would highlight
                        // together.
                        StudentDrawerFilterChip(
                            label = label,
                            selected = selectedClassFilter.value == record.class_id,
                            visuals = visuals,
                            onClick = StudentAllAttendanceScreen4_1_4_1_1_2_2_2(
                                record = record,
                                selectedClassFilter = selectedClassFilter
                            )
                        )
                    }
                }
            }
            // No progress value is passed, so the bar is indeterminate, and the 999 dp radius
            // fully rounds its 3 dp ends.
            if (isLoading.value) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth()
                        .height(3.dp)
                        .clip(RoundedCornerShape(999.dp)),
                    color = visuals.accent,
                    trackColor = visuals.chipSurface
                )
            }
            // Shown only when sessions exist but the grouped map is empty. For example, 5 sessions
            // with an empty map show it, while 0 sessions do not.
            if (allSessions.isNotEmpty() && groupedByDate.isEmpty()) {
                EmptyClassTabMessage(message = "No attendance records match this filter.")
            }
        }
    }
}
