/*
 * Click handler for a block action in a conversation menu: it closes the menu, then stores
 * peerUsername in blockConfirmFor.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ConversationBlockAction(
    private val peerUsername: String,
    private val showConversationMenu: MutableState<Boolean>,
    private val blockConfirmFor: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        showConversationMenu.value = false
        blockConfirmFor.value = peerUsername
    }
}
