package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Back arrow icon whose description is what accessibility services announce.
 */
@Composable
private fun BackIcon() {
  Icon(imageVector = W4.N3_2.a(), contentDescription = "Back")
}
