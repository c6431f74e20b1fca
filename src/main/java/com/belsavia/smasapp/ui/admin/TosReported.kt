/*
 * Copies each reported Boolean into the shared ToS workspace flag, so the latest report wins.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TosReported(
    private val tosWorkspaceReported: MutableState<Boolean>
) : Function1<Boolean, Unit> {
  override fun invoke(it: Boolean) {
    tosWorkspaceReported.value = it
  }
}
