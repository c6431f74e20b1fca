/*
 * Click handler that deletes a message by passing the captured item's id to the callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminMessageThreadItem

internal class DeleteMessageAction(
    private val onDeleteMessage: (Int) -> Unit,
    private val item: AdminMessageThreadItem,
) : () -> Unit {
    override fun invoke() {
        onDeleteMessage.invoke(item.id)
    }
}
