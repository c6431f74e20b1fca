package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Remove icon whose description is what accessibility services announce.
 */
@Composable
private fun RemoveIcon() {
  Icon(imageVector = W4.S4_2.a(), contentDescription = "Remove")
}
