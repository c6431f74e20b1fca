/*
 * Maps a chat recipient to its username passed through lowerTrimmed, usable as a function value.
 */
package com.belsavia.smasapp

import app.dto.ChatRecipientItem

internal object SessionIdsMapper : (ChatRecipientItem) -> String {
    override fun invoke (item: ChatRecipientItem): String {
        return item.username.lowerTrimmed()
    }
}
