package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import app.dto.Student

/**
 * Wraps the student actions for a given student, passing the dismiss, view and edit callbacks
 * unchanged.
 */
class StudentActionsContent(
    private val student: Student,
    private val onDismiss: () -> Unit,
    private val onView: () -> Unit,
    private val onEdit: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        StudentActions(
            student,
            onDismiss = onDismiss,
            onView = onView,
            onEdit = onEdit
        )
    }
}
