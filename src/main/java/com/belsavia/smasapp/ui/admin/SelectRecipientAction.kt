/*
 * Selecting a chat recipient passes only the recipient's username to the callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ChatRecipientItem

internal class SelectRecipientAction(
    private val onSelectRecipient: (String) -> Unit,
    private val recipient: ChatRecipientItem,
) : () -> Unit {
    override fun invoke() {
        onSelectRecipient(recipient.username)
    }
}
