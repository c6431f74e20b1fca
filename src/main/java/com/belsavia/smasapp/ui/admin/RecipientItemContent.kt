package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.belsavia.smasapp.data.model.AdminChatRecipientItem
import com.belsavia.smasapp.ui.common.resolveOptionalStudentAvatarModel

private class RecipientItemContent(
    private val items: List<AdminChatRecipientItem>,
    private val isBroadcastMode: Boolean,
    private val selectedRecipient: String?,
    private val unreadMessageCounts: Map<String, Int>,
    private val onSelectRecipient: (String) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        val recipient = items[index]
        MessengerRecipientRow(
            title = recipient.full_name,
            subtitle = "@${recipient.username}",
            searchQuery = recipient.full_name,
            avatarModel = resolveOptionalStudentAvatarModel(
                context = LocalContext.current,
                usernameFallback = recipient.username,
                rawAvatarUrl = recipient.avatar_url,
            ),
            isSelected = !isBroadcastMode && selectedRecipient == recipient.username,
            unreadCount = unreadMessageCounts[recipient.username] ?: 0,
            isOnline = recipient.status.equals("online", ignoreCase = true),
            onClick = remember(onSelectRecipient, recipient) {
                { onSelectRecipient(recipient.username) }
            },
        )
    }
}
