package com.belsavia.smasapp.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dto.AdminClassTaskItem
import app.dto.AdminClassTaskSubmissionSummary
import app.dto.AdminTaskSubmissionAttachment
import app.dto.AdminTaskSubmissionItem
import app.dto.AdminTaskSubmissionRow
import app.dto.AdminTaskSubmissionStudent
import app.dto.AdminTaskSubmissionsResponse

class LocalCacheStore(
    private val database: AppLocalDatabase,
    private val gson: Gson
) {
    suspend fun loadGradebook(adminUsername: String, classId: String, taskId: String): AdminTaskSubmissionsResponse? {
        // The owner is trimmed and lowercased to match the key used by saveGradebook; ids are only
        // trimmed, so their case must match exactly.
        val owner = adminUsername.trim().lowercase()
        val normalizedClassId = classId.trim()
        val normalizedTaskId = taskId.trim()
        // Blank keys never reach the database, so a cache miss and bad input both return null.
        if (owner.isBlank() || normalizedClassId.isBlank() || normalizedTaskId.isBlank()) return null

        val summary = database.syncDao().getTaskSubmissionSummary(owner, normalizedClassId, normalizedTaskId)
            ?: return null
        val rows = database.settingsDao().getTaskSubmissionRows(owner, normalizedClassId, normalizedTaskId)
        val submissionRows = rows.map { row ->
            val attachments = database.profileDao()
                .getTaskSubmissionAttachmentsForStudent(owner, normalizedClassId, normalizedTaskId, row.studentUserId)
                .map { attachment ->
                    AdminTaskSubmissionAttachment(
                        attachmentId = attachment.attachmentId,
                        fileUrl = attachment.localFileUri?.takeIf { it.isNotBlank() } ?: attachment.fileUrl,
                        originalFilename = attachment.originalFilename,
                        contentType = attachment.contentType,
                        fileSize = attachment.fileSize,
                        status = attachment.status,
                        createdAt = attachment.createdAt
                    )
                }
            // A blank id means the student has no submission, and the row is returned with a null
            // submission.
            val submission = if (row.submissionId.isNullOrBlank()) {
                null
            } else {
                AdminTaskSubmissionItem(
                    submissionId = row.submissionId,
                    taskId = normalizedTaskId,
                    studentUserId = row.studentUserId,
                    submittedAt = row.submittedAt,
                    textResponse = row.textResponse,
                    linkResponse = row.linkResponse,
                    status = row.submissionStatus,
                    score = row.score,
                    feedback = row.feedback,
                    gradedAt = row.gradedAt,
                    gradedByUserId = row.gradedByUserId,
                    updatedAt = row.submissionUpdatedAt,
                    attachments = attachments
                )
            }
            AdminTaskSubmissionRow(
                student = AdminTaskSubmissionStudent(
                    userId = row.studentUserId,
                    username = row.studentUsername,
                    fullName = row.studentFullName,
                    studentId = row.studentId,
                    course = row.studentCourse
                ),
                submission = submission,
                status = row.rowStatus
            )
        }

        // Task details come from the class task cache, so the task is null when that list lacks
        // this id, even if submissions are cached.
        val assessmentTasks = loadClassTasks(owner, normalizedClassId)
        val task = assessmentTasks.firstOrNull { it.taskId == normalizedTaskId }
        return AdminTaskSubmissionsResponse(
            success = true,
            task = task,
            summary = AdminClassTaskSubmissionSummary(
                assigned = summary.assigned,
                submitted = summary.submitted,
                late = summary.late,
                graded = summary.graded,
                missing = summary.missing
            ),
            submissions = submissionRows,
            message = null
        )
    }

    suspend fun saveGradebook(
        adminUsername: String,
        classId: String,
        taskId: String,
        response: AdminTaskSubmissionsResponse
    ) {
        val owner = adminUsername.trim().lowercase()
        val normalizedClassId = classId.trim()
        val normalizedTaskId = taskId.trim()
        // Blank keys skip the save entirely, matching the null result loadGradebook gives for the
        // same input.
        if (owner.isBlank() || normalizedClassId.isBlank() || normalizedTaskId.isBlank()) return

        val settingsDao = database.settingsDao()
        val profileDao = database.profileDao()
        val syncDao = database.syncDao()
        // The old rows are read before they are replaced, since only they can find the attachments
        // whose local URIs must carry over.
        val existingRows = settingsDao.getTaskSubmissionRows(owner, normalizedClassId, normalizedTaskId)
        // Attachments already cached, so their local file URIs are kept when the rows are replaced
        val existingAttachments = existingRows.flatMap { row ->
            profileDao.getTaskSubmissionAttachmentsForStudent(
                owner,
                normalizedClassId,
                normalizedTaskId,
                row.studentUserId
            )
        }.associateBy { Triple(it.taskId, it.studentUserId, it.attachmentId) }

        settingsDao.replaceRowsForAssessment(
            owner = owner,
            classId = normalizedClassId,
            taskId = normalizedTaskId,
            rows = response.submissions.map { row ->
                TaskSubmissionRowEntity(
                    adminUsername = owner,
                    classId = normalizedClassId,
                    taskId = normalizedTaskId,
                    studentUserId = row.student.userId,
                    studentUsername = row.student.username,
                    studentFullName = row.student.fullName,
                    studentId = row.student.studentId,
                    studentCourse = row.student.course,
                    rowStatus = row.status,
                    submissionId = row.submission?.submissionId.orEmpty(),
                    submittedAt = row.submission?.submittedAt,
                    textResponse = row.submission?.textResponse.orEmpty(),
                    linkResponse = row.submission?.linkResponse.orEmpty(),
                    submissionStatus = row.submission?.status.orEmpty(),
                    score = row.submission?.score,
                    feedback = row.submission?.feedback.orEmpty(),
                    gradedAt = row.submission?.gradedAt,
                    gradedByUserId = row.submission?.gradedByUserId,
                    submissionUpdatedAt = row.submission?.updatedAt
                )
            }
        )
        // All attachments for the assessment are dropped before reinsertion, so attachments the
        // server no longer lists vanish from the cache.
        profileDao.deleteTaskSubmissionAttachmentsForAssessment(owner, normalizedClassId, normalizedTaskId)
        response.submissions.forEach { row ->
            val submission = row.submission ?: return@forEach
            val attachmentEntities = submission.attachments.map { attachment ->
                val key = Triple(normalizedTaskId, row.student.userId, attachment.attachmentId)
                TaskSubmissionAttachmentEntity(
                    adminUsername = owner,
                    classId = normalizedClassId,
                    taskId = normalizedTaskId,
                    studentUserId = row.student.userId,
                    attachmentId = attachment.attachmentId,
                    fileUrl = attachment.fileUrl,
                    localFileUri = existingAttachments[key]?.localFileUri.orEmpty(),
                    originalFilename = attachment.originalFilename,
                    contentType = attachment.contentType,
                    fileSize = attachment.fileSize,
                    status = attachment.status,
                    createdAt = attachment.createdAt
                )
            }
            // Submissions without attachments skip the insert call.
            if (attachmentEntities.isNotEmpty()) {
                profileDao.insertTaskSubmissionAttachments(attachmentEntities)
            }
        }

        // The summary is deleted and then inserted, so at most one summary exists per owner, class
        // and task.
        syncDao.deleteTaskSubmissionSummary(owner, normalizedClassId, normalizedTaskId)
        syncDao.insertTaskSubmissionSummary(
            TaskSubmissionSummaryEntity(
                adminUsername = owner,
                classId = normalizedClassId,
                taskId = normalizedTaskId,
                assigned = response.summary.assigned,
                submitted = response.summary.submitted,
                late = response.summary.late,
                graded = response.summary.graded,
                missing = response.summary.missing
            )
        )
    }

    suspend fun getCachedAssessments(classId: String): List<ClassAssessmentItemDto> {
        val cacheClassId = classId.trim()
        // The class id is lowercased for this key but not for the gradebook tables, so assessment
        // lists are shared across id case.
        val json = getCacheEntryValue("$CACHE_GRADEBOOK_ASSESSMENTS_PREFIX${cacheClassId.lowercase()}")
            .orEmpty()
        // An absent or blank cache entry gives an empty list, not an error.
        if (json.isBlank()) return emptyList()
        val type = object : TypeToken<List<ClassAssessmentItemDto>>() {}.type
        // Gson can return null for JSON such as "null", which also becomes an empty list.
        return gson.fromJson<List<ClassAssessmentItemDto>>(json, type) ?: emptyList()
    }

    private companion object {
        const val CACHE_GRADEBOOK_ASSESSMENTS_PREFIX = "cached_gradebook_assessments_"
    }
}
