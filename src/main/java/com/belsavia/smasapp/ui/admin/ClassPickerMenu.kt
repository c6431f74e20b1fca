/*
 * Builds the items of a class-picker dropdown: a first item that shows the not-assigned hint, then
 * one item per class in list order. The selected class and the menu's open flag live in the
 * caller's MutableState objects, and each item's action is handed both. With an empty class list
 * only the first item appears.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.ClassInfo

fun ClassPickerMenu(
    selectedClassId: MutableState<String?>,
    classes: List<ClassInfo>,
    classPickerExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    val onResetClick = remember(selectedClassId) {
        // Cached against the selectedClassId state object, so recompositions reuse the same action
        // instead of building a new one.
        ClassPickerResetAction(selectedClassId, classPickerExpanded)
    }
    DropdownMenuItem(
        text = { NotAssignedHint() },
        onClick = onResetClick,
    )
    classes.forEach { classInfo ->
        DropdownMenuItem(
            text = ClassHeaderContent(classInfo),
            onClick = ClassSelectAction(classInfo, selectedClassId, classPickerExpanded),
        )
    }
}
