/*
 * Toggle callback that forwards the new checked value to state.setEnabled.
 */
package com.belsavia.smasapp.ui.tools

private class ToolScoringItem(private val state: SettingsState) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    state.setEnabled(p1)
  }
}
