/*
 * Action that sets the observed tab state to index 2 when invoked.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableIntState

private class SwitchToTabAction(private val tab: MutableIntState) : () -> Unit {
    override fun invoke() {
        tab.intValue = 2
    }
}
