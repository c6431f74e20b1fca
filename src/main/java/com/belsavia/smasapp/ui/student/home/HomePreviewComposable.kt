/*
 * Draws one icon with a null content description, which marks it as decorative for accessibility.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object HomePreviewComposable {
  @Composable
  operator fun invoke() {
    Icon(imageVector = W4.O3_2.a(), contentDescription = null, tint = j0.s_2.d)
  }
}
