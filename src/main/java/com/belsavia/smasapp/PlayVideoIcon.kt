/*
 * Draws a white play arrow described as 'Play video'; padding comes before size, so the 32 dp icon
 * sits inside 13 dp padding, 58 dp across in all.
 */
package com.belsavia.smasapp

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PlayVideoIcon : @Composable () -> Unit {
  @Composable
  override fun invoke() {
  Icon(
    Icons.Filled.PlayArrow,
    "Play video",
    Modifier.padding(13.dp).size(32.dp),
    Color.White,
  )
  }
}
