package com.belsavia.smasapp.ui.tools

/** Switches the state's mode to "off". */
private class TurnOffAction(private val state: SettingsState) : () -> Unit {
  override fun invoke() {
    // Only the mode changes; the enabled flag is not touched here.
    state.setMode("off")
    Unit
  }
}
