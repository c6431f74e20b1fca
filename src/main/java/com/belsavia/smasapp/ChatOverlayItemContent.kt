/*
 * Renders one row of the chat list for a given index. It reads the announcement at that position,
 * classes the sender as own, admin or student, builds a ChatMsg and passes it to ChatItem with a
 * remembered pin callback. That callback calls onPinMessage with the item's id and current pinned
 * flag. When onPinMessage calls back with an updated item, the callback replaces the entry with
 * the same id in the shared messages state. Under the "links" filter, each link found in the
 * message text is also shown as a button that opens it with an ACTION_VIEW intent.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.core.net.toUri
import com.belsavia.smasapp.data.model.AnnouncementItem
import kotlin.jvm.functions.Function4

class ChatOverlayItemContent(
    private val items: List<AnnouncementItem>,
    private val normalizedUsername: String,
    private val onPinMessage: (messageItemId: Int, isCurrentlyPinned: Boolean, afterSuccess: ((AnnouncementItem) -> Unit)?) -> Unit,
    private val messages: MutableState<List<AnnouncementItem>>,
    private val selectedFilter: MutableState<String>,
    private val context: Context,
    private val colors: ColorScheme
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(`$this$items`: LazyItemScope, index: Int) {
        val `$composer` = currentComposer
        // $changed is fixed at 0, so both checks below always run and ask the composer directly
        // whether the scope and the index changed.
        val `$changed` = 0
        sourceInformation(`$composer`, "C148@6730L22:LazyDsl.kt#428nma")
        var `$dirty` = `$changed`
        if (`$changed` and 0xe == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$items`)) 0x4 else 0x2)
        }
        if (`$changed` and 0x70 == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(index)) 0x20 else 0x10)
        }
        // The list builder uses the size of this same list as the row count, so index stays within
        // range.
        val item = items[index]
        `$composer`.startReplaceableGroup(-944656894)
        // Reading each field inside runCatching turns any exception into an empty string, so the
        // row still renders instead of failing.
        val senderName = runCatching { item.sender_username }.getOrDefault("")
        val messageText = runCatching { item.message }.getOrDefault("")
        // The role is chosen by comparing the trimmed, lowercased sender first with
        // normalizedUsername and then with "admin". For example, sender " Admin " becomes "admin",
        // unless normalizedUsername is also "admin", in which case the role is "own".
        // normalizedUsername must already be trimmed and lowercased for the own check to match.
        val role = when (senderName.trim()
            .lowercase() == normalizedUsername) {
            true -> "own"
            else -> when (senderName.trim()
                .lowercase() == "admin") {
                true -> "admin"
                else -> "student"
            }
        }
        val msg = ChatMsg(
            id = item.id,
            sender = senderName,
            text = messageText,
            role = role,
            time = formatChatTimestampLabel(item.date_created),
            attachmentUrl = item.attachment_url,
            attachmentName = item.attachment_name,
            attachmentKind = item.attachment_kind,
            isPinned = item.is_pinned
        )
        // The pin callback is remembered per callback and message
        `$composer`.startReplaceableGroup(108118309)
        // The lambda is rebuilt whenever onPinMessage or the item differs from the previous
        // composition, so it never keeps a stale id or pinned flag. Otherwise the stored instance
        // is reused.
        val pinInvalid = `$composer`.changed(onPinMessage) or `$composer`.changed(item)
        var pinAction = `$composer`.rememberedValue()
        if (pinInvalid || pinAction === Composer.Empty) {
            // The argument is ignored. The success callback maps over the whole list and swaps in
            // updatedItem wherever the ids match. If no id matches, the contents stay the same,
            // but a new list is still assigned.
            pinAction = { _: Any? ->
                onPinMessage(
                    item.id,
                    item.is_pinned
                ) { updatedItem ->
                    messages.let { states ->
                        states.value =
                            states.value.map { existing ->
                                if (existing.id == updatedItem.id) updatedItem else existing
                            }
                    }
                }
            }
            `$composer`.updateRememberedValue(pinAction)
        }
        `$composer`.endReplaceableGroup()
        ChatItem(
            message = msg,
            isAnnouncement = item.is_private,
            onPinMessage = pinAction as (Any?) -> Unit,
        )
        `$composer`.startReplaceableGroup(108145953)
        // Links are listed only under the "links" filter, and extractLinksFromText runs again on
        // every recomposition of this row.
        if (selectedFilter.value == "links") {
            val linksAndUrls = extractLinksFromText(messageText)
            linksAndUrls.forEach { rawUrl ->
                TextButton(
                    onClick = {
                        runCatching {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    rawUrl.toUri()
                                )
                            )
                        }
                    }
                ) {
                    Text(rawUrl, color = colors.primary)
                }
            }
        }
        `$composer`.endReplaceableGroup()
        // This closes the outer group opened after the item was read, and groups must close in the
        // reverse order they were opened.
        `$composer`.endReplaceableGroup()
    }
}
