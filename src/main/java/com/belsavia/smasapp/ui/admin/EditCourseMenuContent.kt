/*
 * Builds one dropdown menu item per available course, each labelled from its key and value and
 * wired to a click handler built from that key and the shared edit states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import java.util.TreeMap

private class EditCourseMenuContent(
    private val availableCourses: Map<String, String>,
    private val editSection: MutableState<String>,
    private val editError: MutableState<String?>,
    private val editCourseMenuExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Courses are listed sorted by key.
        for ((key, value) in TreeMap(availableCourses)) {
            DropdownMenuItem(
                text = { CourseMenuItemText(key, value)() },
                onClick = remember(key) {
                    EditStateReset(key, editSection, editError, editCourseMenuExpanded)
                }
            )
        }
    }
}
