/*
 * Returns a composable lambda that emits one tab per class, in list order. The highlighted tab is
 * chosen by position, where index equals selectedClassIndex. A tap stores that class's class_id in
 * selectedClassId instead, so the caller has to turn the id back into an index. Labels stay on one
 * line and end in an ellipsis when they overflow.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import app.dto.StudentClassSummary

internal fun studentAllClassmatesTabs(
    classes: MutableState<List<StudentClassSummary>>,
    selectedClassIndex: Int,
    selectedClassId: MutableState<String>
): @Composable () -> Unit = {
    classes.value.forEachIndexed { index, summary ->
        Tab(
            selected = index == selectedClassIndex,
            onClick = { selectedClassId.value = summary.class_id },
            text = {
                Text(
                    text = studentClassmateTabLabel(summary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        )
    }
}
