package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CollapseMenuAction(
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Only collapses the menu; no selection is made.
     */
    override fun invoke() {
        expanded.value = false
    }
}
