/*
 * Defines a Room row for one file attached to an educator class task, scoped by owner admin, class
 * and task identifiers.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign a fresh row id on insert.
 */
@Entity(tableName = "local_educator_class_task_attachments")
data class LocalEducatorClassTaskAttachmentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val ownerAdminUsername: String,
    val classId: String,
    val taskId: String,
    val attachmentId: String,
    val fileUrl: String = "",
    val localFileUri: String = "",
    val originalFilename: String = "",
    val contentType: String = "",
    val fileSize: Int = 0,
    val status: String = "active",
    val createdAt: String? = null,
)
