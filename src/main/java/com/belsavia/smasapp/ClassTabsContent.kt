/*
 * Emits one tab per class in the current list and marks the tab at selectedClassIndex as selected.
 * Clicking a tab hands that class and the selectedClassId state to SelectClassItemAction.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

class ClassTabsContent(
    private val classes: MutableState<List<ClassSummary>>,
    private val selectedClassIndex: Int,
    private val selectedClassId: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading classes.value here recomposes the tabs when the list is replaced; an index
        // outside the list, such as -1, leaves no tab selected.
        classes.value.forEachIndexed { index, classItem ->
            Tab(
                selected = index == selectedClassIndex,
                onClick = SelectClassItemAction(classItem = classItem, selectedClassId = selectedClassId),
                text = { ClassItemSubtitleComposable(classItem = classItem) }
            )
        }
    }
}
