/*
 * Binds an index to a SettingsState so that invoking it calls select with that index.
 */
package com.belsavia.smasapp.ui.tools

private class SelectIndexAction2(private val state: SettingsState, private val index: Int) :
    () -> Unit by ({ state.select(index) })
