/*
 * Supplies each item of a lazy chat-recipient list. For an index it reads the ChatRecipientItem,
 * derives selection, unread count, online flag, display strings and avatar, and renders
 * RecipientRow. The click action is remembered per row and reused until onSelectRecipient or the
 * student changes; a click passes that student to onSelectRecipient.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.dto.ChatRecipientItem
import com.belsavia.smasapp.ui.common.AvatarCache

internal class RecipientRowsContent(
    private val items: List<ChatRecipientItem>,
    private val isBroadcastMode: Boolean,
    private val selectedRecipient: String,
    private val unreadMessageCounts: Map<String, Int>,
    private val onSelectRecipient: (ChatRecipientItem) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 14 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if (changed and 112 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        val student = items.get(index)
        composer.startReplaceableGroup(-892344531)
        // In broadcast mode no row is selected; otherwise only the row whose username equals
        // selectedRecipient is.
        val selected = isBroadcastMode.not().and(selectedRecipient == student.username)
        // Usernames missing from the map count as 0 unread.
        val pendingCount = unreadMessageCounts[student.username] ?: 0
        val isOnline = M6.u_2.j(student.status, "online")
        val fullName = student.fullName
        // For username "ana" the subtitle is "@ana"; fullName serves as both the title and the
        // avatar fallback name.
        val handle = "@" + student.username
        val fallbackName = student.fullName
        // The Android context is read from the composition so the avatar lookup can use it
        // together with username and avatarUrl.
        val context = composer.consume(LocalContext)
        val avatarUri = AvatarCache.resolveAvatarUri(
            context,
            student.username,
            student.avatarUrl
        )
        composer.startReplaceableGroup(1633815578)
        val invalid = composer.changed(onSelectRecipient) or composer.changed(student)
        var remembered = composer.rememberedValue()
        if (invalid || remembered == Composer.Empty) {
            remembered = SelectRecipientAction(onSelectRecipient, student)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        // Broadcast styling, the unread badge, the timestamp and chat-list metadata are fixed off
        // for this list.
        RecipientRow(
            title = fullName,
            subtitle = handle,
            fallbackName = fallbackName,
            avatarUri = avatarUri,
            selected = selected,
            unreadCount = pendingCount,
            isOnline = isOnline,
            isBroadcast = false,
            allowUnreadBadge = false,
            previewTimestamp = null,
            showChatListMeta = false,
            onClick = onClick,
            composer = composer,
            changed = 0,
            changed1 = 0,
            changed2 = 1920
        )
        composer.endReplaceableGroup()
    }
}
