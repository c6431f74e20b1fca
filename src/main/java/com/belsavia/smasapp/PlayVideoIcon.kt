package com.belsavia.smasapp

object PlayVideoIcon : kotlin.jvm.functions.Function2<R.o_2, Int, Unit> {
  override fun invoke(p0: R.o_2, p1: Int) {
    val composer = p0
    // Nothing changed since the last composition: skip the icon
    if ((p1 and 0xb) == 2 && composer.E()) {
      composer.R()
    } else {
      N.V2_2.a(
        Y4.p0_2.a(),
        "Play video",
        androidx.compose.foundation.layout.c_2.o(
          androidx.compose.foundation.layout.a_2.m(d0.n_2.a, 13f),
          32f
        ),
        j0.s_2.d,
        composer,
        3504,
        0
      )
    }
  }
}
