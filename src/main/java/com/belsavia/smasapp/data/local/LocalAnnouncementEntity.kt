package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A bucket holds each remoteId once, so storing an announcement again replaces its row.
 */
@Entity(
    tableName = "local_announcements",
    indices = [
        Index(value = ["bucket", "remoteId"], unique = true)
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
