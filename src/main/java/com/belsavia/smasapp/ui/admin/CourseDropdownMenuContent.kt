/*
 * Fills an open dropdown menu with one item per course name, in list order. Choosing an item hands
 * that name and the shared expanded state to CourseSelectHandler. An empty list gives an empty
 * menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.ColumnScope

class CourseDropdownMenuContent(
    private val availableCourses: List<String>,
    private val onSelectCourse: (String) -> Unit,
    private val courseMenuExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        availableCourses.forEach { course ->
            DropdownMenuItem(
                text = { CourseLabel(course)() },
                onClick = remember(onSelectCourse, course) {
                    CourseSelectHandler(
                        onSelectCourse,
                        course,
                        courseMenuExpanded
                    )
                }
            )
        }
    }
}
