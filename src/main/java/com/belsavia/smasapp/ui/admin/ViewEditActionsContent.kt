/*
 * Stacks two ActionRow entries 8 dp apart in a column: View Details runs onView, and Edit Student
 * runs onEdit. Each row carries a title, a one-line description and an icon.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun ViewEditActionsContent(onView: () -> Unit, onEdit: () -> Unit) {
    val verticalArrangement = Arrangement.spacedBy(8.dp)
    Column(verticalArrangement = verticalArrangement) {
        ActionRow(
            onView,
            "View Details",
            "Enrollments, schedules, and quiz history",
            Y4.k0_2.a()
        )
        ActionRow(onEdit, "Edit Student", "Update profile and academic info", Icons.Default.Edit)
    }
}
