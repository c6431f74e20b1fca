package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

private object CloseButton : @Composable (Composer, Int) -> Unit {
  @Composable
  override fun invoke() {
    // The text "Close" is the icon's content description, the label screen readers announce.
    Icon(W4.J4_2.a(), "Close", tint = j0.s_2.d)
  }
}
