package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** An icon with no content description. */
object AlertIconContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * A null content description leaves the icon out of accessibility services, so any meaning must
   * come from nearby text.
   */
  override fun invoke(`$composer`: Composer, `$changed`: Int) {
    Icon(W4.S4_2.a(), contentDescription = null)
  }
}
