package com.belsavia.smasapp.ui.admin

import app.dto.AdminMessageThreadItem
import com.belsavia.smasapp.ui.admin.functional.Action0
import com.belsavia.smasapp.ui.admin.functional.Picker1

/**
 * Deletes the message by passing its id to the callback.
 */
internal class DeleteMessageAction(
    private val onDeleteMessage: Picker1<Int>,
    private val item: AdminMessageThreadItem,
) : Action0 {
    override fun invoke() {
        onDeleteMessage.invoke(item.id)
    }
}
