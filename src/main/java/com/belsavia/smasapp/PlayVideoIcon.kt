package com.belsavia.smasapp

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow

object PlayVideoIcon : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val composer = p0
  N.V2_2.a(
    Icons.Filled.PlayArrow,
    "Play video",
    androidx.compose.foundation.layout.c_2.o(
      androidx.compose.foundation.layout.a_2.m(d0.n_2.a, 13f),
      32f
    ),
    Color.White,
    composer,
    3504,
    0
  )
  }
}
