package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminClassMaterialItem
import com.belsavia.smasapp.data.model.AdminClassTaskAttachment
import com.belsavia.smasapp.data.model.AdminClassTaskItem
import com.belsavia.smasapp.data.model.AdminClassTaskSubmissionSummary

/**
 * Every read and write here is keyed by the trimmed owner username and class id, so the cache is
 * kept separately for each owner and class.
 */
internal class LocalSyncRepository(val database: AppLocalDatabase) {
    suspend fun getCachedEducatorClassMaterials(
        ownerAdminUsername: String,
        classId: String,
    ): List<AdminClassMaterialItem> {
        val usernameKey = ownerAdminUsername.trim()
        val classKey = classId.trim()
        // Trimming first means " abc " and "abc" find the same rows. A blank key after trimming
        // yields an empty list instead of querying.
        if (usernameKey.isBlank() || classKey.isBlank()) return emptyList()
        // A stored local file URI takes precedence over the remote URL. A null or blank local URI
        // falls back to fileUrl.
        return database.educatorClassMaterialDao().getForClass(usernameKey, classKey).map { row ->
            AdminClassMaterialItem(
                material_id = row.materialId,
                class_id = row.classId,
                title = row.title,
                description = row.description,
                material_type = row.materialType,
                file_url = row.localFileUri?.ifBlank { null } ?: row.fileUrl,
                original_filename = row.originalFilename,
                content_type = row.contentType,
                file_size = row.fileSize,
                reference_link = row.referenceLink,
                publish_status = row.publishStatus,
                status = row.status,
                created_at = row.createdAt,
                updated_at = row.updatedAt,
                educator_name = row.educatorName,
                educator_username = row.educatorUsername,
            )
        }
    }

    suspend fun replaceEducatorClassMaterials(
        ownerAdminUsername: String,
        classId: String,
        items: List<AdminClassMaterialItem>,
    ) {
        val usernameKey = ownerAdminUsername.trim()
        val classKey = classId.trim()
        // Blank keys make this a silent no-op, so nothing is ever written under an empty owner or
        // class.
        if (usernameKey.isBlank() || classKey.isBlank()) return
        val dao = database.educatorClassMaterialDao()
        // Keep the local file URIs already stored for these materials.
        val currentLocalUris = dao.getForClass(usernameKey, classKey)
            .associate { it.materialId to it.localFileUri }
        // Only materials present in items are written. A material id with no earlier row gets ""
        // via orEmpty, which the read path treats as "no local file" through ifBlank. The local
        // URI lookup must run before this call, or the stored URIs could not be carried into the
        // new rows.
        dao.replaceForClass(
            ownerAdminUsername = usernameKey,
            classId = classKey,
            rows = items.map { item ->
                LocalEducatorClassMaterialEntity(
                    ownerAdminUsername = usernameKey,
                    classId = classKey,
                    materialId = item.material_id,
                    title = item.title,
                    description = item.description,
                    materialType = item.material_type,
                    fileUrl = item.file_url,
                    localFileUri = currentLocalUris[item.material_id].orEmpty(),
                    originalFilename = item.original_filename,
                    contentType = item.content_type,
                    fileSize = item.file_size,
                    referenceLink = item.reference_link,
                    publishStatus = item.publish_status,
                    status = item.status,
                    createdAt = item.created_at,
                    updatedAt = item.updated_at,
                    educatorName = item.educator_name,
                    educatorUsername = item.educator_username,
                )
            },
        )
    }

    suspend fun getCachedEducatorClassTasks(
        ownerAdminUsername: String,
        classId: String,
    ): List<AdminClassTaskItem> {
        val usernameKey = ownerAdminUsername.trim()
        val classKey = classId.trim()
        if (usernameKey.isBlank() || classKey.isBlank()) return emptyList()
        // Attachments are loaded with a separate query for each task row, using the same trimmed
        // keys. The submission summary is built from counts stored on the task row itself.
        return database.educatorClassTaskDao().getForClass(usernameKey, classKey)
            .map { row ->
                AdminClassTaskItem(
                    task_id = row.taskId,
                    class_id = row.classId,
                    author_user_id = row.authorUserId,
                    title = row.title,
                    task_type = row.taskType,
                    instructions = row.instructions,
                    due_at = row.dueAt,
                    max_points = row.maxPoints,
                    gradebook_season = row.gradebookSeason,
                    gradebook_group = row.gradebookGroup,
                    gradebook_assessment_id = row.gradebookAssessmentId,
                    allow_submission = row.allowSubmission,
                    allow_late_submission = row.allowLateSubmission,
                    allow_resubmit = row.allowResubmit,
                    submission_type = row.submissionType,
                    publish_status = row.publishStatus,
                    published_at = row.publishedAt,
                    reference_link = row.referenceLink,
                    status = row.status,
                    created_at = row.createdAt,
                    updated_at = row.updatedAt,
                    attachments = database.educatorClassTaskAttachmentDao()
                        .getForTask(usernameKey, classKey, row.taskId)
                        .map { attachment ->
                            AdminClassTaskAttachment(
                                attachment_id = attachment.attachmentId,
                                file_url = attachment.localFileUri?.ifBlank { null } ?: attachment.fileUrl,
                                original_filename = attachment.originalFilename,
                                content_type = attachment.contentType,
                                file_size = attachment.fileSize,
                                status = attachment.status,
                                uploaded_at = attachment.createdAt,
                            )
                        },
                    submission_summary = AdminClassTaskSubmissionSummary(
                        assigned_count = row.assignedCount,
                        submitted_count = row.submittedCount,
                        late_count = row.lateCount,
                        graded_count = row.gradedCount,
                        missing_count = row.missingCount,
                    ),
                )
            }
    }
}
