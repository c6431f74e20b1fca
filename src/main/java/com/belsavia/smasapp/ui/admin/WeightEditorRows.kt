/*
 * Draws one row per grading component, pairing an editable label with a percent weight field, both
 * writing into the shared TermEditState lists. The summed weight is shown below the rows.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.fieldColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun WeightEditorRows(editing: TermEditState) {
    GRADING_COMPONENTS.forEachIndexed { index, component ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On edit, the list is padded with empty strings up to index before assigning, so a
            // shorter list grows instead of rejecting the write.
            OutlinedTextField(
                value = editing.labels[index],
                onValueChange = { value ->
                    while (editing.labels.size <= index) editing.labels.add("")
                    editing.labels[index] = value
                },
                modifier = Modifier.weight(1f),
                label = { Text(component) },
                placeholder = { Text(component) },
                singleLine = true,
                colors = fieldColors()
            )
            // Weights follow the same padding rule; values stay strings, and the percent sign
            // appears only as a suffix.
            GradingTextField(
                value = editing.weights[index],
                onValueChange = { value ->
                    while (editing.weights.size <= index) editing.weights.add("")
                    editing.weights[index] = value
                },
                label = "Weight",
                modifier = Modifier.width(92.dp),
                suffix = "%"
            )
        }
    }
    // The total is read from editing.componentWeightSum after all rows are drawn.
    TotalWeightLabel(editing.componentWeightSum)
}
