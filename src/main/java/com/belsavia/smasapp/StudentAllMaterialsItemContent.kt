/*
 * Draws the header of the all-materials list: a count line, a row of class filter chips and, while
 * loading, a thin progress bar. State lives in MutableState holders passed in from outside, so
 * reading their values here recomposes this header when they change. Chips read
 * selectedClassFilter to mark which one is selected, and each chip's action is handed that same
 * holder. A null filter value marks the all-classes chip; otherwise the value is compared to a
 * class_id.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.dto.StudentClassSummary

internal class StudentAllMaterialsItemContent(
    private val allMaterials: List<StudentAggregatedMaterial>,
    private val visuals: DashboardVisualSpec,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val selectedClassFilter: MutableState<String?>,
    private val classFilterOptions: List<StudentClassSummary>,
    private val isLoading: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Pluralizes by exact count: 1 gives "1 material across 1 class", while 0 or 3 give
            // "materials" and "classes"; the class count comes from classes, not from
            // classFilterOptions.
            Text(
                text = "${allMaterials.size} material${if (allMaterials.size == 1) "" else "s"} across ${classes.value.size} class${if (classes.value.size == 1) "" else "es"}",
                color = visuals.secondaryText,
                style = MaterialTheme.typography.bodySmall
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The all-classes chip is selected only when the filter value is null; remember,
                // keyed on the state holder, keeps one action object across recompositions.
                StudentDrawerFilterChip(
                    "All Classes",
                    selectedClassFilter.value == null,
                    visuals,
                    remember(selectedClassFilter) { ClearClassFilterAction(selectedClassFilter) }
                )
                // Each option chip is selected when its class_id equals the current filter value,
                // and a new action object is built for it on every recomposition.
                classFilterOptions.forEach { record ->
                    // Unnamed classes fall back to their subject, then to a generic label.
                    StudentDrawerFilterChip(
                        record.class_name.ifBlank { record.subject.ifBlank { "Class" } },
                        selectedClassFilter.value == record.class_id,
                        visuals,
                        SelectClassFilterAction(record, selectedClassFilter)
                    )
                }
            }
            // The bar appears only while isLoading holds true and takes no space otherwise.
            if (isLoading.value) {
                // A 999.dp corner radius exceeds half of the 3.dp height, so both ends of the bar
                // are fully rounded.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                        .clip(shape = RoundedCornerShape(999.dp)),
                    color = visuals.accent,
                    trackColor = visuals.chipSurface
                )
            }
        }
    }
}
