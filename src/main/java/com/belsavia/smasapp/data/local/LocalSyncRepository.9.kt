package com.belsavia.smasapp.data.local

import android.content.Context
import com.belsavia.smasapp.data.model.AdminClassTaskAttachment
import com.belsavia.smasapp.data.model.AdminClassTaskItem
import com.belsavia.smasapp.data.model.AdminClassTaskSubmissionSummary
import com.belsavia.smasapp.data.model.AdminTaskSubmissionAttachment
import com.belsavia.smasapp.data.model.AdminTaskSubmissionItem
import com.belsavia.smasapp.data.model.AdminTaskSubmissionRow
import com.belsavia.smasapp.data.model.AdminTaskSubmissionStudent
import com.belsavia.smasapp.data.model.AdminTaskSubmissionsResponse

/**
 * Reads and writes the local Room cache of educator class tasks and submissions, scoped by owner
 * username and class id.
 */
class LocalSyncRepository(context: Context) {
    /**
     * The application context outlives any Activity passed in, so holding it here does not keep a
     * screen alive.
     */
    private val ctx = context.applicationContext
    private val database = AppLocalDatabase.getInstance(ctx)

    /**
     * Replaces the cached task list for one class with items, carrying over local file URIs of
     * attachments that were already downloaded.
     */
    suspend fun replaceEducatorClassTasks(
        ownerAdminUsername: String,
        classId: String,
        items: List<AdminClassTaskItem>
    ) {
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        // Trimmed values are used as keys, so padded input maps to the same rows. A blank owner or
        // class makes this a no-op and leaves the cache untouched.
        if (owner.isBlank() || cls.isBlank()) return

        val taskDao = database.educatorClassTaskDao()
        val attachmentDao = database.educatorClassTaskAttachmentDao()

        val existingTasks = taskDao.getForClass(owner, cls)
        val existingAttachments = mutableListOf<LocalEducatorClassTaskAttachmentEntity>()
        existingTasks.forEach { t ->
            existingAttachments += attachmentDao.getForTask(owner, cls, t.taskId)
        }
        // Keep already downloaded file URIs when the attachments are rewritten below.
        val existingLocalUriMap = existingAttachments.associate { it.taskId to it.attachmentId to it.localFileUri }

        taskDao.replaceForClass(
            owner,
            cls,
            items.map { item ->
                LocalEducatorClassTaskEntity(
                    ownerAdminUsername = owner,
                    classId = cls,
                    taskId = item.task_id,
                    authorUserId = item.author_user_id,
                    title = item.title,
                    taskType = item.task_type,
                    instructions = item.instructions,
                    dueAt = item.due_at,
                    maxPoints = item.max_points,
                    gradebookSeason = item.gradebook_season,
                    gradebookGroup = item.gradebook_group,
                    gradebookAssessmentId = item.gradebook_assessment_id,
                    allowSubmission = item.allow_submission,
                    allowLateSubmission = item.allow_late_submission,
                    allowResubmit = item.allow_resubmit,
                    submissionType = item.submission_type,
                    publishStatus = item.publish_status,
                    publishedAt = item.published_at,
                    referenceLink = item.reference_link,
                    status = item.status,
                    createdAt = item.created_at,
                    updatedAt = item.updated_at,
                    assignedCount = item.submission_summary.assigned,
                    submittedCount = item.submission_summary.submitted,
                    lateCount = item.submission_summary.late,
                    gradedCount = item.submission_summary.graded,
                    missingCount = item.submission_summary.missing
                )
            }
        )

        // Clears all attachments for the class, not just those of incoming tasks, so attachments
        // of tasks missing from items are removed too.
        attachmentDao.deleteForClass(owner, cls)
        items.forEach { item ->
            if (item.task_id.isBlank()) return@forEach
            val attachmentEntities = item.attachments.map { attachment ->
                LocalEducatorClassTaskAttachmentEntity(
                    ownerAdminUsername = owner,
                    classId = cls,
                    taskId = item.task_id,
                    attachmentId = attachment.attachment_id,
                    localFileUri = existingLocalUriMap[item.task_id to attachment.attachment_id].orEmpty(),
                    fileUrl = attachment.file_url,
                    originalFilename = attachment.original_filename,
                    contentType = attachment.content_type,
                    fileSize = attachment.file_size,
                    status = attachment.status,
                    createdAt = attachment.created_at
                )
            }
            // Skips the insert call for tasks that have no attachments.
            if (attachmentEntities.isNotEmpty()) {
                attachmentDao.insertAll(attachmentEntities)
            }
        }
    }

    suspend fun getCachedEducatorTaskSubmissions(
        ownerAdminUsername: String,
        classId: String,
        taskId: String
    ): AdminTaskSubmissionsResponse? {
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        val task = taskId.trim()
        // Any blank key is treated as a cache miss rather than a query.
        if (owner.isBlank() || cls.isBlank() || task.isBlank()) return null

        // A missing summary is treated as a cache miss, even if rows exist for the task.
        val summary = database.educatorTaskSubmissionSummaryDao().getForTask(owner, cls, task) ?: return null
        val rows = database.educatorTaskSubmissionRowDao().getForTask(owner, cls, task)
        val attachmentDao = database.educatorTaskSubmissionAttachmentDao()
        val mappedRows = rows.map { row ->
            val attachments = attachmentDao.getForStudent(owner, cls, task, row.studentUserId).map { entity ->
                AdminTaskSubmissionAttachment(
                    attachment_id = entity.attachmentId,
                    // Prefer the downloaded local copy over the remote URL.
                    file_url = entity.localFileUri.ifBlank { entity.fileUrl },
                    original_filename = entity.originalFilename,
                    content_type = entity.contentType,
                    file_size = entity.fileSize,
                    status = entity.status,
                    created_at = entity.createdAt
                )
            }
            // A blank submissionId means the student has not submitted. The row is still returned
            // with a null submission, and the attachments read for it are discarded.
            val submission = if (row.submissionId.isBlank()) {
                null
            } else {
                AdminTaskSubmissionItem(
                    submission_id = row.submissionId,
                    task_id = task,
                    student_user_id = row.studentUserId,
                    submitted_at = row.submittedAt,
                    text_response = row.textResponse,
                    link_response = row.linkResponse,
                    submission_status = row.submissionStatus,
                    score = row.score,
                    feedback = row.feedback,
                    graded_at = row.gradedAt,
                    graded_by_user_id = row.gradedByUserId,
                    updated_at = row.submissionUpdatedAt,
                    attachments = attachments
                )
            }
            AdminTaskSubmissionRow(
                student = AdminTaskSubmissionStudent(
                    user_id = row.studentUserId,
                    username = row.studentUsername,
                    full_name = row.studentFullName,
                    student_id = row.studentId,
                    course = row.studentCourse
                ),
                submission = submission,
                row_status = row.rowStatus
            )
        }
        // Null when the task itself is not in the local task cache; the response is still
        // returned.
        val taskItem = getCachedEducatorClassTasks(owner, cls).firstOrNull { it.task_id == task }
        return AdminTaskSubmissionsResponse(
            success = true,
            task = taskItem,
            summary = AdminClassTaskSubmissionSummary(
                assigned = summary.assigned,
                submitted = summary.submitted,
                late = summary.late,
                graded = summary.graded,
                missing = summary.missing
            ),
            rows = mappedRows,
            null
        )
    }

}
