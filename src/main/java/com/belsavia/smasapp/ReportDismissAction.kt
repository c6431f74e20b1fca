/*
 * A click callback that sets showActions to false before calling onReport, so the actions are
 * hidden first.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ReportDismissAction(
    private val onReport: () -> Unit,
    private val showActions: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showActions.value = false
        onReport()
    }
}
