/*
 * A click callback that clears the selected class and moves the tab selection back to index 0.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ClearClassSelectionAction(
    private val selectedClassId: MutableState<String?>,
    private val selectedTab: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedClassId.value = null
        selectedTab.intValue = 0
    }
}
