/*
 * Fills a card column with to-do items, or with one status message when the list is empty.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.TaskItem
import com.belsavia.smasapp.StudentDashboardTodoItem
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

internal class ItemListCardContent(
  private val items: List<StudentDashboardTodoItem>,
  private val isLoading: Boolean,
  private val tokens: StudentTokens,
  private val colors: ThemeColors,
  private val onOpenItem: (StudentDashboardTodoItem) -> Unit,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // An empty list shows the loading text while isLoading is true and the caught-up text
    // otherwise; a non-empty list ignores isLoading.
    if (items.isEmpty()) {
      Text(
          text = if (isLoading) "Loading your assessments and tasks…" else "You're all caught up — nothing open right now.",
          modifier = Modifier.padding(tokens.spacing.cardPadding),
          color = colors.mutedText,
          style = tokens.typography.body)
      // Returns early so nothing below draws beside the message.
      return
    }

    // Dividers go only between rows, so three items give two dividers and none sits above the
    // first.
    items.forEachIndexed { index, item ->
      if (index > 0) HorizontalDivider(color = colors.divider)
      TaskItem(item, { onOpenItem(item) })
    }
  }
}
