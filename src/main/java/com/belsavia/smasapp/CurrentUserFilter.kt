/*
 * Keeps announcements sent by or addressed to the current user, matching usernames without regard
 * to case.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem

private class CurrentUserFilter(
    private val currentUsername: String,
) : Function1<AnnouncementItem, Boolean> {
    /**
     * When there is no recipient, only the sender check can match.
     */
    override fun invoke(it: AnnouncementItem): Boolean =
        it.sender_username.equals(currentUsername, ignoreCase = true) || it.recipient_username?.equals(currentUsername, ignoreCase = true) ?: false
}
