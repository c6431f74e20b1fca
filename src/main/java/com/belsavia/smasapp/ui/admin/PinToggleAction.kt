/*
 * Click handler that asks the caller to flip a message's pin. It sends the item id and the
 * opposite of the captured is_pinned, so a pinned item sends false.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminMessageThreadItem

internal class PinToggleAction(
    private val onTogglePinnedMessage: (Int, Boolean) -> Unit,
    private val item: AdminMessageThreadItem,
) : () -> Unit {
    override fun invoke() {
        onTogglePinnedMessage(item.id, !item.is_pinned)
    }
}
