/*
 * Resets the shared save-message state to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearSaveMessage(
    private val saveMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        saveMessage.value = null
    }
}
