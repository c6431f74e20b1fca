/*
 * Click handler for one page-size option: it stores the chosen option string, then closes the menu
 * by clearing its expanded flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StandardDesignSettingsOptionClick(
    private val option: String,
    private val pageSizeState: MutableState<String>,
    private val pageSizeMenuExpandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        pageSizeState.value = option
        pageSizeMenuExpandedState.value = false
    }
}
