package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * A plain composable slot, not a RowScope one, unlike the other button labels here.
 */
object PrintTextButtonLabel : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    Text("Print")
  }
}
