/*
 * Applies one websocket server event to the student's in-memory announcement feeds and to the
 * local cache. A non-pending event whose version is newer than the version recorded when the
 * socket opened first triggers a full reload. The event is then applied to two lists: the private
 * directory feed, and the class timeline chosen by the held messages key. Appends upsert into the
 * lists they match, deletions remove by id from both lists, and a ready event empties the
 * timeline. When the timeline changes under a held key, the whole list is saved to the cache for
 * that user and for the class id taken from the key.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AnnouncementItem
import app.dto.WsServerEvent
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.messages.extractClassId
import com.belsavia.smasapp.ui.student.messages.matchesClassSource

class MessageSocketHandler(
    private val socketEvent: WsServerEvent,
    private val socketEventVersionAtOpen: Int,
    private val socketEventVersion: Int,
    private val announcementsLoad: AnnouncementsLoader,
    private val clearedAnnouncementId: Int,
    private val username: String,
    private val studentFeedCache: LocalCacheStore,
    private val directoryAnnouncements: MutableState<List<AnnouncementItem>>,
    private val heldMessagesKey: MutableState<String?>,
    private val messages: MutableState<List<AnnouncementItem>>,
) {
    /**
     * Reload runs before the runCatching block and outside it, so an exception from reload() is
     * not swallowed by the ignore-failures rule below.
     */
    suspend operator fun invoke() {
        // Example: opened at version 3 and event at version 5 means reload; an event at version 3,
        // or any PendingState, means no reload. The event is still applied after the reload.
        if (socketEvent != WsServerEvent.PendingState && socketEventVersion > socketEventVersionAtOpen) {
            announcementsLoad.reload()
        }
        // Failures while applying the event are ignored.
        runCatching {
            when (socketEvent) {
                is WsServerEvent.AnnouncementAppend  -> {
                    // The normalized copy, not the raw payload, is the one that is compared,
                    // stored and cached.
                    val announcement = normalizeAnnouncement(socketEvent.announcement)
                    // Only announcements newer than the cleared id are applied.
                    if (announcement.id > clearedAnnouncementId) {
                        // Private messages go to the directory feed
                        if (matchesClassSource(
                                sourcePath         = "private",
                                username           = username,
                                isPrivate          = announcement.isPrivate,
                                senderUsername     = announcement.senderUsername,
                                recipientUsername  = announcement.recipientUsername,
                                classId            = announcement.classId,
                            )
                        ) {
                            // Upsert to the front: any entry with the same id is dropped first, so
                            // a repeated event moves the item to the top and does not duplicate
                            // it.
                            directoryAnnouncements.value = (listOf(announcement) + directoryAnnouncements.value
                                .filter { it.id != announcement.id })
                        }

                        // Class timeline: post only if source matches held key
                        val sourcePath = heldMessagesKey.value?.substringBefore('|')
                        // substringBefore returns the whole key when it has no '|'. With a null
                        // key, the timeline and the cache are left untouched, and the announcement
                        // can reach only the directory feed.
                        if (sourcePath != null && matchesClassSource(
                                sourcePath        = sourcePath,
                                username          = username,
                                isPrivate         = announcement.isPrivate,
                                senderUsername    = announcement.senderUsername,
                                recipientUsername = announcement.recipientUsername,
                                classId           = announcement.classId,
                            )
                        ) {
                            // Unlike the directory feed, the timeline replaces an existing entry
                            // in place and keeps its position, while a new id is prepended. For
                            // example, ids [9,7] with 7 updated stay [9,7], and a new id 10 gives
                            // [10,9,7].
                            val index = messages.value.indexOfFirst { it.id == announcement.id }
                            messages.value = if (index >= 0) {
                                messages.value.toMutableList().also { it[index] = announcement }
                            } else {
                                listOf(announcement) + messages.value
                            }
                            // The cache gets the whole updated timeline, keyed by username and the
                            // class id parsed from the source path.
                            studentFeedCache.saveRecords(username, extractClassId(sourcePath), messages.value)
                        }
                    }
                }
                is WsServerEvent.MessageDeletedEvent -> {
                    // Deletions skip the cleared-id threshold and apply to the directory feed with
                    // no other condition; an id that is not in the feed leaves its contents
                    // unchanged.
                    val deletedId = socketEvent.deletedId

                    // Remove from DM feed
                    directoryAnnouncements.value = directoryAnnouncements.value
                        .filter { it.id != deletedId }

                    // Remove from class timeline
                    val sourcePath = heldMessagesKey.value?.substringBefore('|')
                    // The timeline is rewritten and cached only when it held the deleted id, so
                    // deletions that don't touch it cause no cache write.
                    if (sourcePath != null && messages.value.any { it.id == deletedId }) {
                        messages.value = messages.value.filter { it.id != deletedId }
                        studentFeedCache.saveRecords(username, extractClassId(sourcePath), messages.value)
                    }
                }
                WsServerEvent.ReadyState             -> {
                    // The timeline is emptied before the key is checked, so it is cleared even
                    // when no key is held; the empty list is cached only if a key exists.
                    messages.value = emptyList()

                    // return@runCatching leaves only the event block; the reload step above has
                    // already run.
                    val sourcePath = heldMessagesKey.value?.substringBefore('|')
                        ?: return@runCatching

                    studentFeedCache.saveRecords(username, extractClassId(sourcePath), messages.value)
                }
                // Pending events change nothing here, and they are also the only kind that can
                // never trigger the reload above.
                WsServerEvent.PendingState           -> Unit
            }
        }
    }
}
