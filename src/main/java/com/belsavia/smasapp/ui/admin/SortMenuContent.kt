/*
 * Builds the sort dropdown items, one per sort key; clicking an item writes its key into the
 * shared sort state and closes the menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class SortMenuContent(
    private val sortBy: MutableState<String>,
    private val sortMenuExpanded: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.invoke() {
        // The first string of each pair is the key stored in sortBy and must match the keys
        // SortByLabel checks; the second is the visible text.
        listOf(
            "name" to "Name",
            "course" to "Course",
            "student_id" to "Student ID"
        ).forEach { (value, label) ->
            val onClick = remember(sortBy, value, sortMenuExpanded) { { sortBy.value = value; sortMenuExpanded.value = false } }
            DropdownMenuItem(
                text = { Text(label) },
                onClick = onClick
            )
        }
    }
}
