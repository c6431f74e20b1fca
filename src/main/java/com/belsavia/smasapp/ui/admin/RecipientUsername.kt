/*
 * Maps a chat recipient item to its username through a shared singleton function.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminChatRecipientItem

private object RecipientUsername : Function1<AdminChatRecipientItem, String> {
    override fun invoke(item: AdminChatRecipientItem) = item.username
}
