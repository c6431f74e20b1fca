/*
 * Clears both the admin action status message and its undo value, as one no-argument callback
 * object.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ClearAdminStatusAction(
    private val adminActionStatusMessage: MutableState<String?>,
    private val adminActionStatusUndo: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        adminActionStatusMessage.value = null
        adminActionStatusUndo.value = null
    }
}
