/*
 * Captures a palette, session id and completion callback so that invoking this object later
 * renders SessionScreen with them.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

class SessionScreenRecompose(
  private val visuals: AppPalette,
  private val sessionId: Int,
  private val onDone: () -> Unit
) {
  @Composable
  operator fun invoke() {
    SessionScreen(visuals, sessionId, onDone)
  }
}
