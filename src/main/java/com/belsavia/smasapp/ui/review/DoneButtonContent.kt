/*
 * Composable function object that fills a RowScope content slot, such as a button body, with a
 * single bold DONE label.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object DoneButtonContent : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope) {
    Text("DONE", fontWeight = FontWeight.Bold)
  }
}
