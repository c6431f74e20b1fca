/*
 * Composable lambda that draws one OptionChip, passing the captured label, flags and click handler
 * through unchanged.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class SelectableOption(
  private val label: String,
  private val selected: Boolean,
  private val onClick: () -> Unit,
  private val enabled: Boolean,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    OptionChip(onClick, label, selected, enabled)
  }
}
