/*
 * Builds the attendance list. The summary item comes first, then an empty-state item when there
 * are no sessions and loading has finished, then one header item per date group.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.dto.StudentClassAttendanceSummary
import app.dto.StudentClassSummary
import java.util.SortedMap

class SessionsLazyListContent(
    private val allSessions: List<ClassItemPair>,
    private val groupedByDate: SortedMap<String, List<ClassItemPair>>,
    private val currentStudentUsername: String,
    private val aggregatedSummary: StudentClassAttendanceSummary,
    private val visuals: AppPalette,
    private val classFilterOptions: List<StudentClassSummary>,
    private val selectedClassFilter: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            StudentAttendanceItem(
                currentStudentUsername,
                aggregatedSummary,
                allSessions,
                visuals,
                classFilterOptions,
                groupedByDate,
                selectedClassFilter,
                isLoading
            )
        }

        // The empty state waits until loading ends, so a load in progress shows only the summary.
        if (allSessions.isEmpty()) {
            if (!isLoading.value) {
                lazyListScope.item(content = LambdaRegistry.emptyStateContent);
            }
        }

        // SortedMap iteration emits the headers in ascending key order. Each date key doubles as
        // the lazy item key, and map keys are unique, so the item keys never collide.
        for (entry in groupedByDate.entries) {
            val entryKey = entry.key
            lazyListScope.item(
                key = entryKey,
                content = DateHeaderItemContent(entryKey, entry.value, visuals)
            )
        }
    }
}
