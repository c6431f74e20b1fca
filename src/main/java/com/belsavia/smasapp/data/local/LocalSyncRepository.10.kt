package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminTaskSubmissionsResponse

/**
 * Every key is trimmed before use, so lookups and writes agree on keys that differ only in
 * surrounding whitespace.
 */
class LocalSyncRepository(
    private val database: AppLocalDatabase
) {
    suspend fun replaceEducatorTaskSubmissions(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
        payload: AdminTaskSubmissionsResponse
    ) {
        val owner = ownerAdminUsername.trim()
        val classValue = classId.trim()
        val taskValue = taskId.trim()
        // A key that is blank after trimming makes the call return without touching the cache, so
        // the payload is dropped.
        if (owner.isBlank() || classValue.isBlank() || taskValue.isBlank()) return
        val rowDao = database.educatorTaskSubmissionRowDao()
        val attachmentDao = database.educatorTaskSubmissionAttachmentDao()
        val summaryDao = database.educatorTaskSubmissionSummaryDao()
        // Remember already downloaded local file URIs so they survive the replacement.
        val existingRows = rowDao.getForTask(owner, classValue, taskValue)
        // Attachments are fetched per student that already has a cached row. An attachment whose
        // student has no row is not carried over.
        val existingAttachments = existingRows.flatMap { row ->
            attachmentDao.getForStudent(owner, classValue, taskValue, row.studentUserId)
        }.associateBy { Triple(it.taskId, it.studentUserId, it.attachmentId) }
        rowDao.replaceForTask(
            owner,
            classValue,
            taskValue,
            payload.submissions.map { item ->
                LocalEducatorTaskSubmissionRowEntity(
                    ownerAdminUsername = owner,
                    classId = classValue,
                    taskId = taskValue,
                    studentUserId = item.student.user_id,
                    studentUsername = item.student.username,
                    studentFullName = item.student.full_name,
                    studentDisplayId = item.student.student_id,
                    studentCourse = item.student.course,
                    statusLabel = item.status,
                    submissionId = item.submission?.submission_id.orEmpty(),
                    submittedAt = item.submission?.submitted_at,
                    textResponse = item.submission?.text_response.orEmpty(),
                    linkResponse = item.submission?.link_response.orEmpty(),
                    submissionStatus = item.submission?.status.orEmpty(),
                    score = item.submission?.score,
                    feedback = item.submission?.feedback.orEmpty(),
                    gradedAt = item.submission?.graded_at,
                    gradedByUserId = item.submission?.graded_by_user_id,
                    updatedAt = item.submission?.updated_at
                )
            }
        )
        // This runs only after existingAttachments has been read. Reading after this delete would
        // find nothing and drop every downloaded localFileUri.
        attachmentDao.deleteForTask(owner, classValue, taskValue)
        payload.submissions.forEach { item ->
            val attachmentEntities = item.submission?.attachments.orEmpty().map { attachment ->
                val existing = existingAttachments[
                    Triple(taskValue, item.student.user_id, attachment.attachment_id)
                ]
                LocalEducatorTaskSubmissionAttachmentEntity(
                    ownerAdminUsername = owner,
                    classId = classValue,
                    taskId = taskValue,
                    studentUserId = item.student.user_id,
                    attachmentId = attachment.attachment_id,
                    fileUrl = attachment.file_url,
                    localFileUri = existing?.localFileUri.orEmpty(),
                    originalFilename = attachment.original_filename,
                    contentType = attachment.content_type,
                    fileSize = attachment.file_size,
                    status = attachment.status,
                    createdAt = attachment.created_at
                )
            }
            // Students with no submission or no attachments add no rows, which skips an empty
            // insert.
            if (attachmentEntities.isNotEmpty()) {
                attachmentDao.insertAll(attachmentEntities)
            }
        }
        // The summary is deleted and then inserted, leaving at most one summary row per owner,
        // class and task.
        summaryDao.deleteForTask(owner, classValue, taskValue)
        summaryDao.insert(
            LocalEducatorTaskSubmissionSummaryEntity(
                ownerAdminUsername = owner,
                classId = classValue,
                taskId = taskValue,
                assigned = payload.summary.assigned,
                submitted = payload.summary.submitted,
                late = payload.summary.late,
                graded = payload.summary.graded,
                missing = payload.summary.missing
            )
        )
    }

    suspend fun getCachedEducatorClassAttendanceSchedules(
        ownerAdminUsername: String,
        classId: String
    ): List<AdminClassScheduleItem> {
        val owner = ownerAdminUsername.trim()
        val classValue = classId.trim()
        // A blank key gives the same empty list as a class with nothing cached.
        if (owner.isBlank() || classValue.isBlank()) return emptyList()
        return database.educatorClassAttendanceScheduleDao()
            .getForClass(owner, classValue)
            .map { entity ->
                AdminClassScheduleItem(
                    schedule_id = entity.scheduleId,
                    class_id = entity.classId,
                    class_name = entity.className,
                    subject = entity.subject,
                    day_of_week = entity.dayOfWeek,
                    start_time = entity.startTime,
                    end_time = entity.endTime,
                    meeting_type = entity.meetingType,
                    room = entity.room,
                    status = entity.status,
                    label = entity.label
                )
            }
    }

    /**
     * Replaces the whole cached schedule set for one owner and class with items. An empty list
     * leaves none.
     */
    suspend fun replaceEducatorClassAttendanceSchedules(
        ownerAdminUsername: String,
        classId: String,
        items: List<AdminClassScheduleItem>
    ) {
        val owner = ownerAdminUsername.trim()
        val classValue = classId.trim()
        if (owner.isBlank() || classValue.isBlank()) return
        // Every entity takes the trimmed classId argument, so item.class_id is not stored.
        // getCachedEducatorClassAttendanceSchedules returns it from this column.
        database.educatorClassAttendanceScheduleDao().replaceForClass(
            owner,
            classValue,
            items.map { item ->
                LocalEducatorClassAttendanceScheduleEntity(
                    ownerAdminUsername = owner,
                    classId = classValue,
                    scheduleId = item.schedule_id,
                    className = item.class_name,
                    subject = item.subject,
                    dayOfWeek = item.day_of_week,
                    startTime = item.start_time,
                    endTime = item.end_time,
                    meetingType = item.meeting_type,
                    room = item.room,
                    status = item.status,
                    label = item.label
                )
            }
        )
    }

    suspend fun getCachedEducatorClassAttendanceRecord(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
        attendanceDate: String
    ): AdminAttendanceDayRecord? {
        val owner = ownerAdminUsername.trim()
        val classValue = classId.trim()
        val scheduleValue = scheduleId.trim()
        val dateValue = attendanceDate.trim()
        // A blank key returns null, the same result as a cache miss.
        if (owner.isBlank() || classValue.isBlank() || scheduleValue.isBlank() || dateValue.isBlank()) {
            return null
        }
        val entity = database.educatorClassAttendanceRecordDao()
            .getRecord(owner, classValue, scheduleValue, dateValue)
            ?: return null
        return AdminAttendanceDayRecord(
            locked = entity.locked,
            records = entity.records,
            indicationColor = entity.indicationColor
        )
    }

}
