/*
 * Renders the assessments tab as one lazy-list item: an optional row of class filter buttons above
 * the assessments list. Filter buttons write a class id into the shared selectedClassFilter state,
 * where null means all classes. The list reads the grade and loading states, and its refresh and
 * open callbacks are wrapped in action objects bound to refreshToken and onOpenAssessment.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary

internal class AssessmentsListContent(
    private val classFilterOptions: List<ClassSummary>,
    private val visibleAssessments: List<Quiz>,
    private val visuals: AppPalette,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val selectedClassFilter: MutableState<String?>,
    private val officialGradeState: State<OfficialGradeState?>,
    private val isLoading: State<Boolean>,
    private val refreshToken: MutableIntState
) {
    @Composable
    fun LazyItemScope.invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // The filter row appears only with at least two classes; with zero or one class it is
            // left out.
            if (classFilterOptions.size > 1) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ActionButton("All Classes", selectedClassFilter.value == null, visuals, ClearClassFilterAction(selectedClassFilter))
                    // Each label uses className if it is not blank, then subject, then "Class";
                    // for example, className " " with subject "Math" gives "Math".
                    classFilterOptions.forEach { classItem ->
                        val label = classItem.className?.takeIf { it.isNotBlank() } ?: classItem.subject?.takeIf { it.isNotBlank() } ?: "Class"
                        ActionButton(label, selectedClassFilter.value == classItem.classId, visuals, SelectClassFilterAction(classItem, selectedClassFilter))
                    }
                }
            }
            // The state values are read here during composition, so a change to the grade state or
            // loading flag recomposes this item.
            AssessmentsList(visibleAssessments, officialGradeState.value, isLoading.value, null, visuals = visuals, onRefresh = RefreshTokenIncrement(refreshToken), onOpenAssessment = OpenAssessmentAction(onOpenAssessment))
        }
    }
}
