/*
 * Collapses an expandable element by writing false into the shared expanded state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CollapseExpandedAction(private val expanded: MutableState<Boolean>): Function0<Unit> {
    public override fun invoke() {
        expanded.value = false
    }
}
