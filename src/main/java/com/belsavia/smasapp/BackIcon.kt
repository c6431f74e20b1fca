/*
 * Draws a filled Close icon whose accessibility label is "Back", so screen readers announce a back
 * action rather than a close.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object BackIcon {
  @Composable
  operator fun invoke() {
    Icon(Icons.Filled.Close, "Back")
  }
}
