/*
 * A no-argument callback that flips the paste-visibility flag on each invocation.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

private class TogglePasteAction(private val showPasteState: MutableState<Boolean>) : () -> Unit
{
  override fun invoke()
  {
    showPasteState.value = !showPasteState.value;
  }
}
