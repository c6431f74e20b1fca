package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon without a content description, so accessibility services skip it.
 */
object DecorativeIcon {
  @Composable
  operator fun invoke() {
    Icon(Y4.B0_2.a(), contentDescription = null)
  }
}
