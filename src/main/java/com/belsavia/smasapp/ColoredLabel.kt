/*
 * Renders a fixed label in a fixed color, in bold with the theme's small label style, padded 10 dp
 * on each side and 4 dp above and below.
 */
package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
class ColoredLabel(
  private val label: String,
  private val color: Color
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
  val modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
  val style = MaterialTheme.typography.labelSmall
  Text(label, modifier, color, fontWeight = FontWeight.Bold, style = style)
  }
}
