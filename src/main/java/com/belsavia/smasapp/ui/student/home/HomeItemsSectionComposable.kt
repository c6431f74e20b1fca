/*
 * Captures everything the today section needs (item list, loading flag, open and view-all
 * callbacks, and modifier), then hands them on in that order when the instance is invoked.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.TodaySection
import com.belsavia.smasapp.StudentDashboardTodoItem

internal class HomeItemsSectionComposable(
  private val items: List<StudentDashboardTodoItem>,
  private val isLoading: Boolean,
  private val onOpenItem: (StudentDashboardTodoItem) -> Unit,
  private val onViewAll: () -> Unit,
  private val modifier: Modifier,
) {
  @Composable
  operator fun invoke() {
    TodaySection(items, isLoading, onOpenItem, onViewAll, modifier)
  }
}
