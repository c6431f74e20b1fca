/*
 * Fills a dropdown menu with one DropdownMenuItem per entry of availableCourses, in list order,
 * each showing CourseTitleContent for its course.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

public class CourseFilterMenuContent(private val availableCourses: List<String>, private val selectedCourseFilterDelegate: MutableState<String?>) {

    @Composable
    operator fun ColumnScope.invoke() {
        for (course in availableCourses) {
            val itemText = CourseTitleContent(course)
            // Keyed on both the shared state and the course, so each item keeps its own
            // SelectCourseFilterAction until either changes; an empty course list emits no items.
            val onClick = remember(selectedCourseFilterDelegate, course) {
                SelectCourseFilterAction(course, selectedCourseFilterDelegate)
            }
            DropdownMenuItem(text = itemText, onClick = onClick)
        }
    }
}
