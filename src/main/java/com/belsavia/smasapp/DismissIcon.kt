/*
 * Draws the filled close icon with the content description 'Dismiss notification', computing its
 * fourth argument on each composition from a value read through the current composer and 0.75.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object DismissIcon : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val composer = currentComposer
  N.V2_2.a(
    Icons.Filled.Close,
    "Dismiss notification",
    null,
    j0.s_2.c((composer.l(N.Y0_2.a) as N.W0_2).q, 0.75f),
    composer,
    48,
    4
  )
  }
}
