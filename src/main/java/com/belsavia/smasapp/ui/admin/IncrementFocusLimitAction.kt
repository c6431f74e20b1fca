/*
 * Callable that raises the shared anti-cheat focus limit by one, capped at 10: 9 becomes 10, and
 * 10 stays 10.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class IncrementFocusLimitAction(private val antiCheatFocusLimit: MutableIntState) :
  () -> Unit {
    override fun invoke() {
      antiCheatFocusLimit.intValue = (antiCheatFocusLimit.intValue + 1).coerceAtMost(10)
    }
  }
