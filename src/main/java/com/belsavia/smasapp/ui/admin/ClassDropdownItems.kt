/*
 * Renders one dropdown menu item per class in an observed list. Each item gets its label from
 * classItemLabel, and its click handler is built from the shared selected-id and expanded states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dto.ClassInfo

private class ClassDropdownItems(
    private val classes: State<List<ClassInfo>>,
    private val selectedClassId: MutableState<Int?>,
    private val expanded: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    /**
     * Reading classes.value here makes the items recompose when the list changes. An empty list
     * yields no items at all.
     */
    @Composable
    override fun invoke(scope: ColumnScope) = classes.value.forEach { classInfo ->
        DropdownMenuItem(
            text = classItemLabel(classInfo),
            onClick = selectClassLambda(classInfo, selectedClassId, expanded),
        )
    }
}
