/*
 * Returns the chat to broadcast mode when called as a callback: it clears the selected recipient
 * and class group and turns the broadcast flag on.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ChatRecipientItem

internal class ResetRecipientSelection2(
    private val selectedRecipient: MutableState<ChatRecipientItem?>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedClassGroupId: MutableState<Int?>,
) : Function0<Unit> {
    override fun invoke() {
        selectedRecipient.value = null

        isBroadcastMode.value = true

        selectedClassGroupId.value = null
    }
}
