/*
 * Dropdown menu body that lists three sort options. Clicking one runs a SortOptionClickAction with
 * that option's key and the shared sort and menu-expanded states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SortDropdownContent(
    private val sortByDelegate: MutableState<String>,
    private val sortMenuExpandedDelegate: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(menuScope: ColumnScope) {
        for (option in listOf(Pair("name", "Name"), Pair("course", "Course"), Pair("student_id", "Student ID"))) {
            // Here label holds the key, such as "student_id", and value holds the displayed text,
            // such as "Student ID". The click action receives the key.
            val label: String = option.first
            val value: String = option.second
            DropdownMenuItem(
                text = { Text(value) },
                onClick = remember(sortByDelegate, label, sortMenuExpandedDelegate) {
                    SortOptionClickAction(label, sortByDelegate, sortMenuExpandedDelegate)
                },
            )
        }
    }
}
