/*
 * Composable lambda object that draws a white Close icon with "Close" as its content description.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

private object CloseButton : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(Icons.Filled.Close, "Close", tint = Color.White)
  }
}
