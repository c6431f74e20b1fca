/*
 * A no-argument callback that clears the shared pending classes tab back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingClassesTab(
    private val pendingClassesTab: MutableState<String?>
) : Function0<Unit> {
  override fun invoke() {
    pendingClassesTab.value = null
  }
}
