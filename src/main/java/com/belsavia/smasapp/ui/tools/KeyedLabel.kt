/*
 * Composable lambda that passes its stored key to ComposeHelpers.MessageText to render it.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class KeyedLabel(private val key: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ComposeHelpers.MessageText(key)
  }
}
