/*
 * Shows the current sort key as button text, reading shared state so it updates when the key
 * changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class SortByLabel(
    private val sortBy: MutableState<String>
) {
    @Composable
    fun RowScope.invoke() {
        // Only "course" and "student_id" get their own labels; "name" or any unknown key shows
        // "Sort: Name".
        Text(
            when (sortBy.value) {
                "course" -> "Sort: Course"
                "student_id" -> "Sort: Student ID"
                else -> "Sort: Name"
            }
        )
    }
}
