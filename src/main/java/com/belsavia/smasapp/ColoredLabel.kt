package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
class ColoredLabel(
  private val label: String,
  private val color: Long
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val composer = p0
  // Padding of 10 horizontally and 4 vertically around the label text.
  val modifier = androidx.compose.foundation.layout.a_2.n(d0.n_2.a, 10f, 4f)
  val style = (composer.l(N.r7_2.a) as N.q7_2).o
  // The color comes from the constructor, so each label instance shows one fixed color.
  N.O6_2.b(
    label, modifier, color, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
    style, composer, 196656, 0, 65496
  )
  }
}
