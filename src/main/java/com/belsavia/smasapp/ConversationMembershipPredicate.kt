/*
 * Turns isVisibleConversation into a filter over announcement items. The conversation key and
 * username are fixed when the object is built, and each item supplies its sender, recipient,
 * audience and creator.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem
import com.belsavia.smasapp.ui.student.messages.isVisibleConversation

internal class ConversationMembershipPredicate(
    private val conversationKey: String,
    private val username: String,
) : (AnnouncementItem) -> Boolean {
    override fun invoke(item: AnnouncementItem): Boolean {
        return isVisibleConversation(
            conversationKey,
            username,
            item.sender_username,
            item.recipient_username,
            item.audience,
            item.created_by,
        )
    }
}
