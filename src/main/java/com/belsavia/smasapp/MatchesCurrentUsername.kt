/*
 * Accepts an announcement when the current username, ignoring case, matches its sender or its
 * recipient; a null recipient never matches.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem
import kotlin.jvm.internal.Lambda

class MatchesCurrentUsername(
    private val currentUsername: String
) : Lambda<Boolean>(1), Function1<AnnouncementItem, Boolean> {
    override fun invoke(item: AnnouncementItem): Boolean {
        return item.sender_username.equals(currentUsername, ignoreCase = true) ||
            item.recipient_username?.equals(currentUsername, ignoreCase = true) == true
    }
}
