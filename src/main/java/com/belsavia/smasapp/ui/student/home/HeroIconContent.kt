/*
 * Draws a 40dp circular badge filled with the theme's card background and centers a 22dp icon
 * tinted with the theme's icon color. The icon has a null content description, so accessibility
 * services treat it as decorative.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.ThemeColors

@Composable
internal fun HeroIconContent(icon: ImageVector, colors: ThemeColors) {
  Box(
    Modifier
      .size(40.dp)
      .background(colors.cardBackground, CircleShape)
      .clip(CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    Icon(icon, null, Modifier.size(22.dp), tint = colors.iconTint)
  }
}
