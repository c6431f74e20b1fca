/*
 * Lays out a subtitle, a bounded scrolling list of question previews and a usage hint. Each row
 * receives its IndexedValue together with the shared selectedIndex state, so the caller keeps the
 * selection and this function does not.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun QuestionListSectionContent(
    subtitle: String,
    questions: List<IndexedValue<TosQuestionPreview>>,
    selectedIndex: MutableState<Int>,
) {
  Column(
      verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    Text(
        text = subtitle,
        color = AdminColors.secondaryText(),
        style = MaterialTheme.typography.bodySmall,
    )
    // An empty list shows a placeholder instead of an empty LazyColumn.
    if (questions.isEmpty()) {
      Text(
          text = "No questions found.",
          color = AdminColors.secondaryText(),
          style = MaterialTheme.typography.bodySmall,
      )
    } else {
      // The 360 dp height cap keeps a long list scrolling inside this section rather than
      // stretching the parent column.
      LazyColumn(
          modifier = Modifier.heightIn(max = 360.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        items(questions) { indexed ->
          QuestionPreviewRow(indexed = indexed, selectedIndex = selectedIndex)
        }
      }
    }
    // The hint follows the count: two or more questions invite picking one first, while zero or
    // one shows the plain edit hint.
    Text(
        text =
            if (questions.size > 1) {
              "Tap a question, then Edit Assessment to jump straight to it."
            } else {
              "Tap Edit Assessment to make changes in the existing question editor."
            },
        color = AdminColors.secondaryText(),
        style = MaterialTheme.typography.labelSmall,
    )
  }
}
