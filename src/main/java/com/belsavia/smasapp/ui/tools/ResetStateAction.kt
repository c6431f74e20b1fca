/*
 * Calls select with "none" on the captured settings state when invoked.
 */
package com.belsavia.smasapp.ui.tools


class ResetStateAction(private val state: SettingsState) : () -> Unit {
    override fun invoke() = state.select("none")
}
