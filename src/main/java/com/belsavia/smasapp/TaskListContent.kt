/*
 * Wraps one TaskList call as a composable lambda object that holds all its arguments, so the list
 * can be passed as slot content.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.StudentClassTaskItem

/**
 * Holds plain values, not State, so tasks, the loading flag and the error show what they were when
 * this object was built; new data needs a new instance.
 */
class TaskListContent(
    private val tasks: List<StudentClassTaskItem>,
    private val isLoading: Boolean,
    private val errorMessage: String?,
    private val visuals: ScheduleVisuals,
    private val onRefresh: () -> Unit,
    private val onOpenTask: (StudentClassTaskItem) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Recomposes the task list with the captured arguments.
        TaskList(
            tasks = tasks,
            isLoading = isLoading,
            errorMessage = errorMessage,
            visuals = visuals,
            onRefresh = onRefresh,
            onOpenTask = onOpenTask,
        )
    }
}
