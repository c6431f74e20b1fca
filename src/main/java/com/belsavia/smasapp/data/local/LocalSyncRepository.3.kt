package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminChatRecipientItem
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Caches per-owner data in buckets, keeping JSON values in sync state.
 */
class LocalSyncRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson = Gson()
) {
    suspend fun clearAllAdminThreads(ownerAdminUsername: String) {
        val owner = adminOwner(ownerAdminUsername)
        // A blank owner would give a prefix shared by every owner, so nothing is cleared.
        if (owner.isBlank()) return
        // Every admin thread bucket of this owner starts with this prefix
        val prefix = "admin_thread_${owner}_"
        database.announcementDao().clearAllByBucketPrefix(prefix)
        // Removes the sync-state entries for these buckets along with their rows.
        database.syncStateDao().deleteByKeyPrefix(bucketCacheKey(prefix))
    }

    suspend fun getCachedAdminChatRecipients(ownerAdminUsername: String): List<AdminChatRecipientItem>? {
        val owner = adminOwner(ownerAdminUsername)
        if (owner.isBlank()) return null
        val raw = database.syncStateDao().get(adminChatRecipientsKey(owner))?.value ?: return null
        val type = object : TypeToken<List<AdminChatRecipientItem>>() {}.type
        // Unparseable stored JSON yields an empty list rather than null, so callers see it as a
        // cached but empty result; null means only a blank owner or no stored entry.
        return runCatching { gson.fromJson<List<AdminChatRecipientItem>>(raw, type) }.getOrNull() ?: emptyList()
    }

    suspend fun replaceAdminChatRecipients(ownerAdminUsername: String, items: List<AdminChatRecipientItem>) {
        val owner = adminOwner(ownerAdminUsername)
        if (owner.isBlank()) return
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = adminChatRecipientsKey(owner),
                value = gson.toJson(items),
                updatedAt = nowIso()
            )
        )
    }

    suspend fun getCachedStudentMessages(ownerStudentUsername: String, classId: String? = null): List<AnnouncementItem>? {
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return null
        val bucket = studentMessagesBucket(owner, classId)
        // Returns null when the bucket was never marked cached, which tells callers "never
        // fetched" apart from a cached empty list.
        if (!hasCachedBucket(bucket)) return null
        // A blank or whitespace-only classId is passed on as null.
        val normalizedClassId = classId?.trim().orEmpty()
        return database.announcementDao().getAll(bucket).map { entity ->
            entity.toAnnouncementItem(classId = normalizedClassId.ifBlank { null })
        }
    }

    suspend fun replaceStudentMessages(
        ownerStudentUsername: String,
        classId: String? = null,
        items: List<AnnouncementItem>
    ) {
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return
        val bucket = studentMessagesBucket(owner, classId)
        database.announcementDao().replaceAll(
            bucket,
            items.map { item ->
                LocalAnnouncementEntity(
                    bucket = bucket,
                    serverId = item.id,
                    message = item.message,
                    senderUsername = item.sender_username,
                    recipientUsername = item.recipient_username,
                    isPrivate = item.is_private,
                    dateCreated = item.date_created,
                    attachmentUrl = item.attachment_url,
                    attachmentName = item.attachment_name,
                    attachmentMimeType = item.attachment_mime_type,
                    attachmentKind = item.attachment_kind,
                    isPinned = item.is_pinned,
                    pinnedAt = item.pinned_at,
                    pinnedByUsername = item.pinned_by_username,
                    updatedAt = nowIso()
                )
            }
        )
        // Marked after the rows are replaced, so a replace with an empty list still counts as
        // cached.
        markBucketCached(bucket)
    }

    suspend fun getLocallyHiddenStudentMessageIds(ownerStudentUsername: String, classId: String? = null): Set<Int> {
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return emptySet()
        return getHiddenMessageIds(studentMessagesBucket(owner, classId))
    }

    suspend fun hideStudentMessagesLocally(ownerStudentUsername: String, classId: String? = null, ids: Collection<Int>) {
        val owner = studentOwner(ownerStudentUsername)
        // Skips the read and write when there is nothing to add.
        if (owner.isBlank() || ids.isEmpty()) return
        addHiddenMessageIds(studentMessagesBucket(owner, classId), ids)
    }

    private suspend fun getHiddenMessageIds(bucket: String): Set<Int> {
        val raw = database.syncStateDao().get(hiddenMessagesKey(bucket))?.value ?: return emptySet()
        val type = object : TypeToken<List<Int>>() {}.type
        // A missing or unparseable entry counts as no hidden ids.
        return runCatching { gson.fromJson<List<Int>>(raw, type) }.getOrNull()?.toSet() ?: emptySet()
    }

    private suspend fun addHiddenMessageIds(bucket: String, ids: Collection<Int>) {
        // Set union drops duplicate ids; the result is stored as a JSON list.
        val updated = getHiddenMessageIds(bucket) + ids
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = hiddenMessagesKey(bucket),
                value = gson.toJson(updated.toList()),
                updatedAt = nowIso()
            )
        )
    }

    private fun hiddenMessagesKey(bucket: String): String {
        return "locally_hidden_messages_$bucket"
    }
}
