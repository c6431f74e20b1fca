package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Only the primary key is unique, so the same remoteId or syncUuid may appear in more than one
 * row; the indexes speed lookups by bucket, remote id, sync id and pinned or private flags.
 */
@Entity(
    tableName = "announcements",
    indices = [
        Index(value = ["bucket"]),
        Index(value = ["remoteId"]),
        Index(value = ["syncUuid"]),
        Index(value = ["isPinned"]),
        Index(value = ["isPrivate"])
    ]
)
/**
 * A zero id lets Room assign the key on insert; bucket defaults to "announcements", and rows are
 * removed by setting deletedAt rather than being dropped.
 */
data class LocalAnnouncementEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    /**
     * Bucket that groups the stored announcements.
     */
    val bucket: String = "announcements",

    val remoteId: Int,
    val message: String,
    val senderUsername: String = "",
    val recipientUsername: String? = null,
    val isPrivate: Boolean = false,
    val dateCreated: String? = null,

    val attachmentUrl: String? = null,
    val attachmentName: String? = null,
    val attachmentMimeType: String? = null,
    val attachmentKind: String? = null,

    val isPinned: Boolean = false,
    val pinnedAt: String? = null,
    val pinnedByUsername: String? = null,

    val syncUuid: String = "",
    val version: Int = 1,
    val sourceNodeId: String = "",
    val deletedAt: String? = null,

    val updatedAt: String? = null
)
