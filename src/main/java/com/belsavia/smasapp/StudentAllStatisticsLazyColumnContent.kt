/*
 * Adds the all-statistics section to a lazy list as a single item. The filter options,
 * assessments, visuals, callback and shared states are bundled into
 * StudentAllStatisticsItemContent, which is drawn inside one item block.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.StudentClassSummary

internal class StudentAllStatisticsLazyColumnContent(
    private val classFilterOptions: List<StudentClassSummary>,
    private val visibleAssessments: List<Quiz>,
    private val visuals: DashboardVisualSpec,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val selectedClassFilter: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val refreshToken: MutableIntState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        listScope: LazyListScope,
    ) {
        // A new content object is built each time the list content function runs.
        val content = StudentAllStatisticsItemContent(classFilterOptions,
            visibleAssessments,
            visuals,
            onOpenAssessment,
            selectedClassFilter,
            isLoading,
            refreshToken)
        // Using one item means the filter chips and the statistics tab scroll as one list entry.
        listScope.item {
            content.invoke(this)
        }
    }
}
