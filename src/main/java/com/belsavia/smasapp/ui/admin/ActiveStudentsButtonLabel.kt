/*
 * Builds button content for a row that shows the label "Active" followed by the number of entries
 * in the given student list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.dto.ListOption

fun ActiveStudentsButtonLabel(
    students: List<ListOption>
): @Composable RowScope.() -> Unit = {
    Text("Active (${students.size})")
}
