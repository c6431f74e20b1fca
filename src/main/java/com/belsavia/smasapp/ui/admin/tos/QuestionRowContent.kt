/*
 * Draws one exam question row: a checkbox, the question text with its placement status, and an
 * optional Remove button. Toggling and removal are reported through callbacks, and one enabled
 * flag gates both the checkbox and the button.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun QuestionRowContent(
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    enabled: Boolean,
    onRemove: (() -> Unit)?,
    question: TosExamItem,
    inReserve: Boolean,
) {
  Row(
      modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Checkbox(
        checked = checked,
        onCheckedChange = onToggle,
        enabled = enabled,
    )
    Column(
        modifier = Modifier.weight(1f).padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
      // Null or blank text falls back to a placeholder, and long text is cut off at three lines.
      Text(
          text = question.text?.takeIf(String::isNotBlank) ?: "(no question text)",
          color = AdminColors.primaryText(),
          maxLines = 3,
          style = MaterialTheme.typography.bodySmall,
      )
      // A question not in reserve shows its exam number; for example, number 4 gives "In exam ·
      // #4", and a null number prints "?".
      Text(
          text = if (inReserve) "In reserve" else "In exam · #${question.number ?: "?"}",
          color =
              if (inReserve) AdminColors.secondaryText()
              else com.belsavia.smasapp.ui.admin.tos.TosExamComposables.tosExamGood,
          style = MaterialTheme.typography.labelSmall,
      )
    }
    // Passing a null onRemove hides the button entirely.
    if (onRemove != null) {
      TextButton(
          onClick = onRemove,
          enabled = enabled,
          content = { Text("Remove") },
      )
    }
  }
}
