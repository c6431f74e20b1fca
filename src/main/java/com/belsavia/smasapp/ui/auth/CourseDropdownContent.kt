/*
 * Builds one dropdown menu item per available course and highlights the entry whose code matches
 * the current selection. Clicking an item reports that code and closes the menu through the shared
 * expanded state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class CourseDropdownContent(
    private val availableCourses: List<String>,
    private val selectedCourse: String,
    private val onCourseSelected: (String) -> kotlin.Unit,
    private val accentColor: Color,
    private val textColor: Color,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        availableCourses.forEach { eachCourse ->
            val courseCode = eachCourse.substringBefore(" - ").trim()
            // The code is the text before " - ", so "X1 - Intro" gives "X1", and an entry without
            // the separator uses the whole string. The comparison ignores case and surrounding
            // spaces.
            val isSelected = courseCode.equals(selectedCourse.trim(), ignoreCase = true)

            val label: @androidx.compose.runtime.Composable() (() -> Unit) = {
                CourseOptionItem(eachCourse, isSelected, accentColor, textColor)()
            }

            // Keyed on the callback and the code, so each item reuses its handler until either of
            // them changes.
            val onClickHandler = remember(onCourseSelected, courseCode) {
                CourseOptionClick(onCourseSelected, courseCode, expanded)
            }

            androidx.compose.material3.DropdownMenuItem(
                text = label,
                onClick = onClickHandler
            )
        }
    }
}
