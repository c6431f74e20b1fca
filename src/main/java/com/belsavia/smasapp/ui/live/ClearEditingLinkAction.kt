/*
 * Sets the shared editing-link flag to false each time the action is invoked.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class ClearEditingLinkAction(
    private val editingLinkState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        editingLinkState.value = false
    }
}
