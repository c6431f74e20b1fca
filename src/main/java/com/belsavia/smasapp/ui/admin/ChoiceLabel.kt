/*
 * Shows a choice heading whose letter comes from a zero-based index, so 0 gives "Choice A" and 2
 * gives "Choice C".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ChoiceLabel(
  private val index: Int,
) {
  @Composable
  fun Content() {
    Text("Choice ${('A' + index)}")
  }
}
