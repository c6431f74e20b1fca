/*
 * Room table row for one class-task attachment, kept per owner, class and task, with both its
 * remote URL and a local file URI.
 */
package com.belsavia.smasapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The generated id stays 0 until Room inserts the row.
 */
@Entity(tableName = "local_educator_class_task_attachments")
data class LocalEducatorClassTaskAttachmentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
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
