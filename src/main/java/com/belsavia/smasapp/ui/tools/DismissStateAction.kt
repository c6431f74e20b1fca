/*
 * Closes the settings state by calling setOpen with false when invoked.
 */
package com.belsavia.smasapp.ui.tools

private class DismissStateAction(private val state: SettingsState) : () -> Unit { override fun invoke() { state.setOpen(false) } }
