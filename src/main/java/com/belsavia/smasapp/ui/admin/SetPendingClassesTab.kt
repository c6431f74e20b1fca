/*
 * Stores the passed string as the shared pending classes tab, replacing any earlier value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetPendingClassesTab(
    private val pendingClassesTab: MutableState<String?>
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    pendingClassesTab.value = it
  }
}
