/*
 * Composable that draws a student task by passing it straight to TaskItem.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassTaskItem

@Composable
internal fun TaskCardContent2(
    task: StudentClassTaskItem,
    visuals: AppPalette,
    onClick: () -> Unit,
) = TaskItem(task, visuals, onClick)
