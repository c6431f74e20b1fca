/*
 * Returns a column-scoped composable lambda that adds one dropdown menu item per course, ordered
 * by course code. Each item shows a class header built from the code and name.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private fun ClearCallback(
    availableCourses: Map<String, String>,
    createSection: MutableState<String?>,
    createError: MutableState<String?>,
    createCourseMenuExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    availableCourses.toSortedMap().forEach { (courseCode, name) ->
        DropdownMenuItem(
            text = { ClassHeaderText(courseCode, name) },
            onClick = remember(courseCode) {
                ResetCreateSectionState(
                    courseCode,
                    createSection,
                    createError,
                    createCourseMenuExpanded
                )
            },
        )
    }
}
