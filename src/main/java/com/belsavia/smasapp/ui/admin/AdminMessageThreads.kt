package com.belsavia.smasapp.ui.admin

import app.dto.AdminMessageThreadItem
import app.dto.AnnouncementItem

/*
 * The admin message thread helpers the send, load, pin and class-group actions share (written
 * from their callers): a thread's key, whether a message belongs to the open thread, and how a
 * list with optimistic entries (negative ids) is ordered and merged with the server's list.
 */

/** A thread's key: the recipient's trimmed, lower-cased username, or "broadcast" for none. */
internal fun threadKey(recipientUsername: String?): String =
    recipientUsername?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: "broadcast"

/** Whether a message for [eventRecipient] belongs to the thread on screen (or the one selected). */
internal fun matchesThread(eventRecipient: String?, activeThreadKey: String?, selectedRecipientKey: String?): Boolean =
    threadKey(eventRecipient) == (activeThreadKey ?: threadKey(selectedRecipientKey))

/** The stored messages (id >= 0) in [sortKey] order, then the optimistic ones in the same order. */
internal fun partitionByNonNegativeId(
    items: List<AdminMessageThreadItem>,
    sortKey: (AdminMessageThreadItem) -> String?,
): List<AdminMessageThreadItem> {
    val (stored, pending) = items.partition { it.id >= 0 }
    return stored.sortedBy { sortKey(it).orEmpty() } + pending.sortedBy { sortKey(it).orEmpty() }
}

/** The server's list, followed by the shown optimistic entries it does not hold yet. */
internal fun mergeOrderedList(
    shown: List<AdminMessageThreadItem>,
    fresh: List<AdminMessageThreadItem>,
): List<AdminMessageThreadItem> =
    fresh + shown.filter { it.id < 0 && fresh.none { f -> f.id == it.id } }

/** [mergeOrderedList] of [latest] over [shown] once the optimistic entry [optimisticId] is gone. */
internal fun removeAndMerge(
    optimisticId: Int,
    latest: List<AdminMessageThreadItem>,
    shown: List<AdminMessageThreadItem>,
): List<AdminMessageThreadItem> = mergeOrderedList(shown.filterNot { it.id == optimisticId }, latest)

/** A server message as a thread row. */
internal fun AnnouncementItem.toAdminMessageThreadItem(): AdminMessageThreadItem = AdminMessageThreadItem(
    id = id,
    message = message,
    date_created = date_created,
    sender_username = sender_username,
    recipient_username = recipient_username.orEmpty(),
    is_private = is_private,
    attachment_url = attachment_url,
    attachment_name = attachment_name,
    attachment_mime_type = attachment_mime_type,
    attachment_kind = attachment_kind,
    is_pinned = is_pinned,
    pinned_at = pinned_at,
    pinned_by_username = pinned_by_username,
)
