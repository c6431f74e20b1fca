package com.belsavia.smasapp

class HomeScaffold(
  private val showEditorialHub: Boolean,
  private val visuals: AppPalette,
  private val viewDelegate: R.Z_2<*>,
  private val showBackAtRoot: Boolean,
  private val onBack: () -> Unit
) : kotlin.jvm.functions.Function2<R.o_2, Int, Unit> {
  override fun invoke(p0: R.o_2, p1: Int) {
    val composer = p0
    // Nothing changed since the last composition: skip the bar
    if ((p1 and 0xb) == 2 && composer.E()) {
      composer.R()
    } else if (!showEditorialHub) {
      N.Y_2.b(
        Z.f_2.b(composer, 527021035, true, ProgressTitleContent(viewDelegate)),
        null,
        Z.f_2.b(composer, 772828909, true, TopBarNavigationIcon(showBackAtRoot, viewDelegate, onBack)),
        null,
        null,
        N.j2_2.P(visuals.topBarBackground, visuals.topBarContent, visuals.topBarContent, 0L, composer, 18),
        composer,
        390,
        90
      )
    }
  }
}
