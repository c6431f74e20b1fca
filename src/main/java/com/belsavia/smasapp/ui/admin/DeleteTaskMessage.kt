/*
 * Confirmation text naming the task by title; a task titled Quiz 1 reads: Delete "Quiz 1" from
 * this class?
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminClassTaskItem

internal class DeleteTaskMessage(
    private val task: AdminClassTaskItem,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "Delete \"" + task.title + "\" from this class?",
        )
    }
}
