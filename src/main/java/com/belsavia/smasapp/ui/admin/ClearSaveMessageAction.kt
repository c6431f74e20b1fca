/*
 * Callback that resets the shared save message state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Clears the save message
 */
internal class ClearSaveMessageAction(
    private val saveMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        saveMessage.value = null
    }
}
