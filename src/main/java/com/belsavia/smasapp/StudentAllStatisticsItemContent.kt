/*
 * Renders one list item holding an optional row of class filter chips above a statistics tab for
 * the given assessments. The chips read and write the shared selectedClassFilter state. In that
 * state, null means all classes and any other value is a class_id. The tab gets the loading flag
 * and a refresh handler that wraps refreshToken. This code does not filter the assessments itself;
 * it shows visibleAssessments exactly as passed in.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.StudentClassSummary

internal class StudentAllStatisticsItemContent(
    private val classFilterOptions: List<StudentClassSummary>,
    private val visibleAssessments: List<Quiz>,
    private val visuals: DashboardVisualSpec,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val selectedClassFilter: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val refreshToken: MutableIntState,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun invoke(
        item: LazyItemScope,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // The chip row is shown only for two or more classes, because with zero or one class a
            // filter choice could not narrow anything.
            if (classFilterOptions.size > 1) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Keyed on the state object, so the reset handler is rebuilt only when a
                    // different MutableState is passed in.
                    val resetFilter = remember(selectedClassFilter) {
                        StudentAllStatisticsFilterReset(selectedClassFilter)
                    }
                    // This chip counts as selected exactly when no class filter is set.
                    StudentDrawerFilterChip(
                        "All Classes",
                        selectedClassFilter.value == null,
                        visuals,
                        resetFilter,
                    )
                    for (summary in classFilterOptions) {
                        StudentDrawerFilterChip(
                            // Falls back to the subject, then to a generic label, when the class has no name
                            summary.class_name.ifBlank { summary.subject.ifBlank { "Class" } },
                            selectedClassFilter.value == summary.class_id,
                            visuals,
                            StudentClassFilterOption(summary, selectedClassFilter),
                        )
                    }
                }
            }
            // Reading the value during composition makes this item recompose when the loading flag
            // changes.
            val loading = isLoading.value
            // Remembered without keys, so it keeps wrapping the first refreshToken this
            // composition saw.
            val refresh = remember { StudentAllStatisticsRefresh(refreshToken) }
            StudentClassStatisticsTab(
                visibleAssessments,
                loading,
                null,
                visuals,
                refresh,
                onOpenAssessment,
            )
        }
    }
}
