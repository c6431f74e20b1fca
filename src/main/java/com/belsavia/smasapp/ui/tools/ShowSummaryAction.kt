/*
 * Callback that sets the by-summary state to true, and repeated calls leave it true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/** Switches to the by-summary view. */
private class ShowSummaryAction(
    private val bySummary: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { bySummary.value = true }
}
