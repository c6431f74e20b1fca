/*
 * Callback that clears the shared drop target state by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DropTargetResetAction(
    private val dropTarget: MutableState<Any?>
) : (() -> Unit) {
    override fun invoke(
        
    ) {
        dropTarget.value = null
    }
}
