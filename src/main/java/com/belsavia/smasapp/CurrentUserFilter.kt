package com.belsavia.smasapp

import app.dto.AnnouncementItem

private class CurrentUserFilter(
    private val currentUsername: String,
) : Function1<AnnouncementItem, Boolean> {
    /**
     * Case-insensitive match on sender or recipient; a null recipient counts as no match rather
     * than failing.
     */
    override fun invoke(it: AnnouncementItem): Boolean =
        it.senderUsername.equals(currentUsername, ignoreCase = true) || it.recipientUsername?.equals(currentUsername, ignoreCase = true) ?: false
}
