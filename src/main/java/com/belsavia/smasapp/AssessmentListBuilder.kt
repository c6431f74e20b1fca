/*
 * Adds exactly one item to a lazy list, whose content is an AssessmentsListContent built from the
 * held class filter options, visible quizzes, palette and open-quiz callback.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

private class AssessmentListBuilder(
    private val classFilterOptions: List<ClassSummary>,
    private val visibleAssessments: List<Quiz>,
    private val visuals: AppPalette,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val selectedClassFilter: MutableState<String>,
    private val officialGradeState: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val refreshToken: MutableIntState
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope
    ) {
        // The filter, official-grade, loading and refresh-token state objects are passed as
        // references, so that content reads and writes the same states the caller holds.
        scope.item(
            content = AssessmentsListContent(
                classFilterOptions = classFilterOptions,
                visibleAssessments = visibleAssessments,
                visuals = visuals,
                onOpenAssessment = onOpenAssessment,
                selectedClassFilter = selectedClassFilter,
                officialGradeState = officialGradeState,
                isLoading = isLoading,
                refreshToken = refreshToken
            )
        )
    }
}
