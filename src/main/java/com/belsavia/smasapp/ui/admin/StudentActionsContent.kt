/*
 * Wraps the StudentActions composable for one student as a no-argument composable lambda,
 * forwarding the dismiss, view and edit callbacks unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.Student

fun StudentActionsContent(
    student: Student,
    onDismiss: () -> Unit,
    onView: () -> Unit,
    onEdit: () -> Unit,
    changed: Int
): @Composable () -> Unit = {
    StudentActions(
        student,
        onDismiss = onDismiss,
        onView = onView,
        onEdit = onEdit
    )
}
