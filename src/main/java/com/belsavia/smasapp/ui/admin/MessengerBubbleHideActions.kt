/*
 * Hides the actions menu by setting its shared state flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MessengerBubbleHideActions(
    private val showActions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showActions.value = false
    }
}
