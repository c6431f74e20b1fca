/*
 * Shows a form question as a one-based numbered title capped at two lines, so index 0 with title
 * "Name" reads "1. Name".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolFormQuestion

private class ToolListItem2(private val index: Int, private val item: ToolFormQuestion) :
  @Composable (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    Text("${index + 1}. ${item.title}", maxLines = 2)
  }
}
