/*
 * Click action that clears the shared save message by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearSaveMessageAction2(
    private val saveMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        saveMessage.value = null
    }
}
