/*
 * Lays out a class filter block inside a lazy list item: a count line, a row of filter buttons
 * and, while loading, a progress bar. Each button reads selectedClassFilter to decide whether it
 * is active, and gets an action object built on that same state. The count line uses classes,
 * while the buttons come from classFilterOptions, so the two can differ in size.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary

@Composable
internal fun androidx.compose.foundation.lazy.LazyItemScope.ClassFilterItemList(
    allMaterials: List<StudentAggregatedMaterial>,
    visuals: AppPalette,
    classes: MutableState<List<ClassSummary>>,
    selectedClassFilter: MutableState<String?>,
    classFilterOptions: List<ClassSummary>,
    isLoading: MutableState<Boolean>
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Each noun is pluralized on its own, e.g. 1 material and 3 classes gives "1 material
        // across 3 classes"; a count of zero takes the plural form.
        Text(
            "${allMaterials.size} material${if (allMaterials.size == 1) "" else "s"} across ${classes.value.size} class${if (classes.value.size == 1) "" else "es"}",
            color = visuals.textColor,
            style = MaterialTheme.typography.bodySmall
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Active only while the filter holds null, meaning no class id is selected.
            ActionButton(
                "All Classes",
                selectedClassFilter.value == null,
                visuals,
                ClassFilterClearAction(selectedClassFilter)
            )
            classFilterOptions.forEach { summary ->
                val classLabel = summary.className.ifBlank { summary.subject.ifBlank { "Class" } }
                ActionButton(
                    classLabel,
                    selectedClassFilter.value == summary.classId,
                    visuals,
                    SelectClassFilterAction(summary, selectedClassFilter)
                )
            }
        }
        if (isLoading.value) {
            // The 999.dp corner radius rounds the thin 3.dp bar into a pill.
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth().height(3.dp).clip(RoundedCornerShape(999.dp)),
                color = visuals.progressColor,
                trackColor = visuals.trackColor
            )
        }
    }
}
