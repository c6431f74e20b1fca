/*
 * Forwards each Boolean it receives to setEnabled on the held SettingsState.
 */
package com.belsavia.smasapp.ui.tools

class BooleanStateSetter2(private val state: SettingsState) : (Boolean) -> Unit { override fun invoke(value: Boolean) { state.setEnabled(value) } }
