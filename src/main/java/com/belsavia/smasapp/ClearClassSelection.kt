/*
 * Callback that leaves a class view by clearing the selected class id and resetting the tab index
 * to the first tab.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class ClearClassSelection(
    private val selectedClassId: MutableState<String?>,
    private val selectedTab: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        selectedClassId.value = null
        selectedTab.intValue = 0
    }
}
