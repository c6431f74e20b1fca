/*
 * Draws a filled School icon with a null content description, so accessibility services skip it as
 * decoration.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object DecorativeIcon {
  @Composable
  operator fun invoke() {
    Icon(Icons.Filled.School, contentDescription = null)
  }
}
