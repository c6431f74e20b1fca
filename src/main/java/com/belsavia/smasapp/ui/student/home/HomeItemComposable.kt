/*
 * Holds one to-do item and its click handler, drawing them as a task item when invoked.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.runtime.Composable
import app.avatar.TaskItem
import com.belsavia.smasapp.StudentDashboardTodoItem

internal class HomeItemComposable(
  private val item: StudentDashboardTodoItem,
  private val onClick: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    TaskItem(item, onClick)
  }
}
