/*
 * Describes one file attached to a student's task submission, located by owner admin, class, task
 * and student user id.
 */
package com.belsavia.smasapp.data.local

data class LocalEducatorTaskSubmissionAttachmentEntity(
    val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val taskId: String,
    val studentUserId: Int,
    val attachmentId: String,
    val fileUrl: String,
    val localFileUri: String = "",
    val originalFilename: String,
    val contentType: String,
    val fileSize: Int,
    val status: String,
    val createdAt: String?
)
