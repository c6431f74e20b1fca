/*
 * Builds the body of an export progress card as a composable function object for a ColumnScope
 * slot. It shows a spinner, the status text given at construction and a fixed waiting hint. The
 * status is fixed per instance, so showing a new status needs a new instance.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class ExportStatusCard(private val statusText: String) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(columnScope: ColumnScope) {
    // Theme values are read during composition, so the card follows the surrounding MaterialTheme.
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // Stacks the children centered with 14dp gaps, inside 28dp side padding and 24dp top and
    // bottom padding.
    Column(
      modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
      // No progress value is passed, so the indicator spins indeterminately.
      CircularProgressIndicator(color = colors.primary, strokeWidth = 4.dp)
      Text(
        text = statusText,
        color = colors.onSurface,
        style = typography.titleSmall,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
      )
      // Drawn at 72% alpha of onSurface so the hint reads as secondary to the bold status above
      // it.
      Text(
        text = "Please wait while the app prepares your result file.",
        color = colors.onSurface.copy(alpha = 0.72f),
        style = typography.bodySmall,
        textAlign = TextAlign.Center
      )
    }
  }
}
