/*
 * Fills the course dropdown with one item per entry of the course map, keyed by section. Picking
 * an item writes the chosen section into shared state that the button label also reads.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow

internal class CourseMenuContent(
    private val availableCourses: Map<String, String>,
    private val createSection: MutableState<String>,
    private val createError: MutableState<String?>,
    private val createCourseMenuExpanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // toSortedMap orders items by section key in plain string order, so "10" is listed before
        // "9" and "A1" before "B2".
        availableCourses.toSortedMap().forEach { (section, subjectName) ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = "$section - $subjectName",
                        style = MaterialTheme.typography.bodySmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                },
                onClick = remember(section) {
                    {
                        // The click handler is remembered per section, so each item keeps a stable
                        // lambda across recompositions. It stores only the section key, clears the
                        // error because the input changed, and closes the menu.
                        createSection.value = section
                        createError.value = null
                        createCourseMenuExpanded.value = false
                    }
                }
            )
        }
    }
}
