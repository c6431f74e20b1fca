/*
 * Selects the tab at index 0 by writing the shared tab state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState

internal class SelectFirstTabAction(val tab: MutableIntState) : Function0<Unit> {
    override fun invoke() { tab.intValue = 0 }
}
