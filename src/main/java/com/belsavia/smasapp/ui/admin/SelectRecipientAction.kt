package com.belsavia.smasapp.ui.admin

import app.dto.ChatRecipientItem

/**
 * Passes only the recipient's username, not the whole item.
 */
internal class SelectRecipientAction(
    private val onSelectRecipient: Picker1<String>,
    private val recipient: ChatRecipientItem,
) : Action0 {
    override fun invoke() {
        onSelectRecipient(recipient.username)
    }
}
