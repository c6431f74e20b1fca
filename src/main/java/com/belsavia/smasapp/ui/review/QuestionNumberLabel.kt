/*
 * Composable function object that draws a small bold "Q<number>" tag for one review item. The tag
 * is tinted with the primary color of the ColorScheme passed in at construction.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class QuestionNumberLabel(private val item: QuizReviewItem, private val colors: ColorScheme) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Item number 3 renders as "Q3", because the number is shown as stored with no offset.
    Text(
      text = "Q${item.number}",
      modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
      style = MaterialTheme.typography.labelSmall,
      color = colors.primary,
      fontWeight = FontWeight.Bold
    )
  }
}
