/*
 * Invoking it closes the menu and then opens reporting, by setting the two shared flags to false
 * and true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class ShowReportingAction(
    private val menu: MutableState<Boolean>,
    private val reporting: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.menu.value = false
        this.reporting.value = true
    }
}
