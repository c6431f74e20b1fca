/*
 * Composable wrapper that renders TaskCard for one class task. The view-submissions, edit and
 * delete callbacks pass through unchanged, so the card can be handed around as a plain composable
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminClassTaskItem

class TaskCardContent(
    private val task: AdminClassTaskItem,
    private val onViewSubmissions: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TaskCard(
            task = task,
            onViewSubmissions = onViewSubmissions,
            onEdit = onEdit,
            onDelete = onDelete,
        )
    }
}
