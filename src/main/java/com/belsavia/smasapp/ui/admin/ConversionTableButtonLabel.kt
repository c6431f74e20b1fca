package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The ellipsis shows that this opens a further view and does not act straight away.
 */
object ConversionTableButtonLabel : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
    Text("Conversion table…")
  }
}
