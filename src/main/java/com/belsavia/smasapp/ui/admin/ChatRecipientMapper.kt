/*
 * Maps a chat recipient to its username wherever a recipient-to-String function is expected.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ChatRecipientItem

internal val ChatRecipientMapper = object : (ChatRecipientItem) -> String {
    override fun invoke(it: ChatRecipientItem): String {
        return it.username
    }
}
