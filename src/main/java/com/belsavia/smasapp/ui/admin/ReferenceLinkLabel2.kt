package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Says the link is optional when the material is HTML.
 */
class ReferenceLinkLabel2(private val isHtmlMaterial: Boolean) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    Text(if (isHtmlMaterial) "Optional Reference Link" else "Reference Link")
  }
}
