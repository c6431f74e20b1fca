/*
 * Draws a top bar unless the editorial hub is shown, in which case it draws nothing. Its slots
 * come from ProgressTitleContent and TopBarNavigationIcon, and its colors come from the palette's
 * top bar background and content.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
class HomeScaffold(
  private val showEditorialHub: Boolean,
  private val visuals: AppPalette,
  private val viewDelegate: R.Z_2<*>,
  private val showBackAtRoot: Boolean,
  private val onBack: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val composer = currentComposer
    if (!showEditorialHub) {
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
