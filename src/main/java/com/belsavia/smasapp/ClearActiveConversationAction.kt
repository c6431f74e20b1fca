/*
 * Clears the admin's active conversation by setting the shared state to null each time it is
 * invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import dto.ChatConversation

internal class ClearActiveConversationAction(
    private val adminActiveConversation: MutableState<ChatConversation?>
) : Function0<Unit> {
    override fun invoke() {
        adminActiveConversation.value = null
    }
}
