package com.belsavia.smasapp

object DismissIcon : kotlin.jvm.functions.Function2<R.o_2, Int, Unit> {
  override fun invoke(p0: R.o_2, p1: Int) {
    val composer = p0
    // Nothing changed since the last composition: skip the icon
    if ((p1 and 0xb) == 2 && composer.E()) {
      composer.R()
    } else {
      // The icon is tinted with a theme color at 75% alpha, so it reads as secondary.
      N.V2_2.a(
        W4.J4_2.a(),
        "Dismiss notification",
        null,
        j0.s_2.c((composer.l(N.Y0_2.a) as N.W0_2).q, 0.75f),
        composer,
        48,
        4
      )
    }
  }
}
