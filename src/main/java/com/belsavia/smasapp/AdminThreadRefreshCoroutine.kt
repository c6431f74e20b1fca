/*
 * Applies announcement sync operations to the local cache and, when it is open, to the admin's
 * on-screen message thread. Operations are handled in sourceId order. Each one with a payload and
 * an integer id becomes an AnnouncementItem. That item is written into the shared announcement
 * list when it is neither private nor addressed to a recipient, and it is always written into the
 * admin's per-class-section thread cache. The live thread state is replaced only when that section
 * key matches the current conversation.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem
import app.dto.AdminSession
import app.dto.AnnouncementItem
import app.dto.SyncOperation
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.matchesThread
import com.belsavia.smasapp.ui.admin.partitionByNonNegativeId

class AdminThreadRefreshCoroutine(
    private val adminSession: MutableState<AdminSession?>,
    private val localSyncRepository: LocalCacheStore,
    private val adminThreadConversationKey: MutableState<String?>,
    private val adminActiveConversation: MutableState<String?>,
    private val adminMessageThread: MutableState<List<AdminMessageThreadItem>?>
) {

    /**
     * Returns false when no operation has entity_type "announcement" or every such operation lacks
     * a payload or id; otherwise it returns true.
     */
    suspend operator fun invoke(operations: List<SyncOperation>): Boolean {
        var changed = false
        // This is empty when no session is set, and it is still used as the cache owner key.
        val adminUsername = adminSession.value?.adminUsername.orEmpty().trim()
        // Sorting by sourceId means that when several operations target the same id, the one with
        // the highest sourceId is applied last and wins.
        val announcementOps = operations
            .filter { it.entity_type == "announcement" }
            .sortedBy { it.sourceId }

        for (op in announcementOps) {
            val payload = op.payload ?: continue
            val id = intValue(payload, "id") ?: continue
            val message = stringValue(payload, "message").orEmpty()
            val senderUsername = stringValue(payload, "sender_username").orEmpty()
            val recipientUsername = stringValue(payload, "recipient_username")
            val isPrivate = boolValue(payload, "is_private")
            val createdAt = stringValue(payload, "date_created")
            val attachmentUrl = stringValue(payload, "attachment_url")
            val attachmentName = stringValue(payload, "attachment_name")
            val attachmentMime = stringValue(payload, "attachment_mime_type")
            val attachmentKind = stringValue(payload, "attachment_kind")
            val isPinned = boolValue(payload, "is_pinned")
            val pinnedAt = stringValue(payload, "pinned_at")
            val pinnedBy = stringValue(payload, "pinned_by_username")
            val item = AnnouncementItem(
                id = id,
                message = message,
                sender_username = senderUsername,
                date_created = createdAt,
                isPrivate = isPrivate,
                recipientUsername = recipientUsername,
                attachmentUrl = attachmentUrl,
                attachmentName = attachmentName,
                attachmentMimeType = attachmentMime,
                attachmentKind = attachmentKind,
                isPinned = isPinned,
                pinnedAt = pinnedAt,
                pinnedByUsername = pinnedBy
            )
            // Public announcements are also kept in the shared announcement cache
            if (!isPrivate && recipientUsername.isNullOrBlank()) {
                // Only "delete" removes an entry; any other operation value is an upsert. For
                // example, cached ids [5, 3] plus an upsert of 4 gives [5, 4, 3], newest first.
                val updatedAnnouncements = if (op.operation == "delete") {
                    localSyncRepository.getCachedAnnouncements().filterNot { it.id == id }
                } else {
                    (localSyncRepository.getCachedAnnouncements().filterNot { it.id == id } + item)
                        .sortedByDescending { it.id }
                }
                localSyncRepository.saveAnnouncements(updatedAnnouncements)
                changed = true
            }

            val classSectionKey = item.normalizedClassSectionKey(adminUsername)
            val currentClassItems = localSyncRepository.getCachedAdminThread(adminUsername, classSectionKey).orEmpty()
            // The thread cache is kept in ascending id order, the reverse of the announcement
            // list, and the same delete-or-upsert rule applies.
            val updatedClassItems = if (op.operation == "delete") {
                currentClassItems.filterNot { it.id == id }
            } else {
                (currentClassItems.filterNot { it.id == id } + item.toCachedMessage()).sortedBy { it.id }
            }
            localSyncRepository.saveMessages(adminUsername, classSectionKey, updatedClassItems)
            changed = true
            // UI state is touched only for the section that is currently open, so other threads
            // are updated in storage alone.
            if (matchesThread(classSectionKey, adminThreadConversationKey.value, adminActiveConversation.value)) {
                adminMessageThread.value = partitionByNonNegativeId(updatedClassItems) { it.id }
            }
        }

        return changed
    }
}
