/*
 * Keeps a local, per-user copy of server data in the app database so screens can show gradebooks,
 * task submissions, class posts and media, attendance, schedules, materials, comments, rosters,
 * quizzes, results, notifications and messages without a network round trip. Most save methods
 * trim their keys (often also lowercasing them), return early when a key ends up blank, map DTOs
 * to Room entities and hand them to a DAO replace or insert call, while the matching load methods
 * normalise the same way and map entities back. Small JSON blobs live as key/value rows read
 * through getCacheEntryValue and written through putCacheEntry, with Gson doing the encoding.
 * Several loads return null rather than an empty list unless a marker (a sync-state key or a
 * cache-state row) was written by the matching save, so callers can tell "never cached" apart from
 * "cached and empty". Saves that replace attachment or material rows first read the old rows so
 * that downloaded local file URIs carry over to the new ones.
 */
package com.belsavia.smasapp.data.local

import android.content.Context
import android.net.Uri
import android.util.Log
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceStudentHistoryResponse
import app.dto.AdminAttendanceStudentItem
import app.dto.AdminChatRecipientItem
import app.dto.AdminClassMaterialItem
import app.dto.AdminClassScheduleItem
import app.dto.AdminClassTaskAttachment
import app.dto.AdminClassTaskItem
import app.dto.AdminClassTaskSubmissionSummary
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminGradebookStudentStatusItem
import app.dto.AdminMessageThreadItem
import app.dto.AdminNotificationItem
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.AdminSettingsInfo
import app.dto.AdminStudentItem
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailData
import app.dto.AdminStudentResultDetailResponse
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminTaskSubmissionAttachment
import app.dto.AdminTaskSubmissionItem
import app.dto.AdminTaskSubmissionRow
import app.dto.AdminTaskSubmissionStudent
import app.dto.AdminTaskSubmissionsResponse
import app.dto.AnnouncementItem
import app.dto.ChatRecipientItem
import app.dto.ClassPostAuthor
import app.dto.ClassPostMedia
import app.dto.ClassPostStyle
import app.dto.EducatorClassStudent
import app.dto.PostComment
import app.dto.QuizSummaryData
import app.dto.StudentClassAttendanceResponse
import app.dto.StudentClassMaterialItem
import app.dto.StudentClassPost
import app.dto.StudentClassStudentsResponse
import app.dto.StudentClassSummary
import app.dto.StudentClassTaskItem
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dto.AdminClassSection
import dto.AdminGradebookAssessmentItem
import dto.AttendanceScheduleResponse
import dto.FeedPost
import dto.StudentAtRiskItem
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.time.Instant
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AdminScheduleEntry
import model.AttendanceMark

/**
 * Wraps the DAOs of AppLocalDatabase and a Gson instance. Apart from a log tag it keeps no fields
 * of its own, so every call goes straight to the database and two calls see each other's writes
 * only through the stored rows.
 */
class LocalCacheStore(
    private val database: AppLocalDatabase,
    private val gson: Gson = Gson()
) {
    /**
     * Rebuilds one task's submission sheet from three tables. Owner is trimmed and lowercased,
     * while class and task ids are only trimmed, so callers must pass ids in the same casing used
     * when saveGradebook stored them. Returns null when any key is blank or when no summary row
     * exists.
     */
    suspend fun loadGradebook(adminUsername: String, classId: String, taskId: String): AdminTaskSubmissionsResponse? {
        val owner = adminUsername.trim().lowercase()
        val normalizedClassId = classId.trim()
        val normalizedTaskId = taskId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || normalizedTaskId.isBlank()) return null

        // The summary row is written last by saveGradebook, so its absence is treated as "this
        // sheet was never cached", even if stray rows or attachments exist.
        val summary = database.syncDao().getTaskSubmissionSummary(owner, normalizedClassId, normalizedTaskId)
            ?: return null
        // One row per student. Students with no submission still have a row, and their submission
        // columns hold blank strings or nulls.
        val rows = database.settingsDao().getTaskSubmissionRows(owner, normalizedClassId, normalizedTaskId)
        // Attachments are fetched with a separate query per student row, so a class of 40 students
        // means 40 attachment queries on top of the row query.
        val submissionRows = rows.map { row ->
            val attachments = database.profileDao()
                .getTaskSubmissionAttachmentsForStudent(owner, normalizedClassId, normalizedTaskId, row.studentUserId)
                .map { attachment ->
                    AdminTaskSubmissionAttachment(
                        attachment_id = attachment.attachmentId,
                        file_url = attachment.localFileUri?.takeIf { it.isNotBlank() } ?: attachment.fileUrl,
                        original_filename = attachment.originalFilename,
                        content_type = attachment.contentType,
                        file_size = attachment.fileSize,
                        status = attachment.status,
                        created_at = attachment.createdAt
                    )
                }
            // saveGradebook stores a missing submission as a blank submissionId through orEmpty(),
            // so a blank id here means no submission. For a student who never handed anything in,
            // the row comes back with submission = null, and any attachments loaded for that
            // student are not attached to anything.
            val submission = if (row.submissionId.isNullOrBlank()) {
                null
            } else {
                // The task id comes from the request rather than the stored row, because rows are
                // already filtered to that task id.
                AdminTaskSubmissionItem(
                    submission_id = row.submissionId,
                    task_id = normalizedTaskId,
                    student_user_id = row.studentUserId,
                    submitted_at = row.submittedAt,
                    text_response = row.textResponse,
                    link_response = row.linkResponse,
                    status = row.submissionStatus,
                    score = row.score,
                    feedback = row.feedback,
                    graded_at = row.gradedAt,
                    graded_by_user_id = row.gradedByUserId,
                    updated_at = row.submissionUpdatedAt,
                    attachments = attachments
                )
            }
            // rowStatus is the per-student status stored from the server response. It is returned
            // as stored and is not recomputed from the submission fields.
            AdminTaskSubmissionRow(
                student = AdminTaskSubmissionStudent(
                    user_id = row.studentUserId,
                    username = row.studentUsername,
                    full_name = row.studentFullName,
                    student_id = row.studentId,
                    course = row.studentCourse
                ),
                submission = submission,
                status = row.rowStatus
            )
        }

        // The task header is looked up in the cached class task list instead of being stored with
        // the sheet, so it reflects whatever task data was last cached for the class.
        val assessmentTasks = loadClassTasks(owner, normalizedClassId)
        // When no cached task carries this id, task stays null and the response is still returned.
        val task = assessmentTasks.firstOrNull { it.taskId == normalizedTaskId }
        // success is always true for a cache hit, and message is null, because no server call took
        // place.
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

    /**
     * Replaces the cached submission sheet for one owner, class and task with the server response.
     * The order is fixed: old attachment URIs are read first, then the rows are replaced,
     * attachments are deleted and re-inserted, and the summary is written last. Writing the
     * summary last matters because loadGradebook uses it as its presence check. Blank keys after
     * normalising make the call a no-op.
     */
    suspend fun saveGradebook(
        adminUsername: String,
        classId: String,
        taskId: String,
        response: AdminTaskSubmissionsResponse
    ) {
        val owner = adminUsername.trim().lowercase()
        val normalizedClassId = classId.trim()
        val normalizedTaskId = taskId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || normalizedTaskId.isBlank()) return

        val settingsDao = database.settingsDao()
        val profileDao = database.profileDao()
        val syncDao = database.syncDao()
        // The existing rows are read before anything is replaced, because their student ids are
        // the only way to look up the old attachments below.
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

        // All rows for the assessment are swapped for the response rows. Text fields of a missing
        // submission are stored as blank strings, while timestamps, score and grader stay null,
        // which is the shape loadGradebook expects.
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
        // Every attachment of the assessment is removed before the new ones are inserted, so
        // attachments the server no longer lists disappear. existingAttachments was captured
        // earlier, otherwise the local file URIs of downloaded attachments would be lost here.
        profileDao.deleteTaskSubmissionAttachmentsForAssessment(owner, normalizedClassId, normalizedTaskId)
        // Rows without a submission contribute no attachments, and return@forEach only skips that
        // row.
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
            // Students whose submission has no attachments produce no insert call.
            if (attachmentEntities.isNotEmpty()) {
                profileDao.insertTaskSubmissionAttachments(attachmentEntities)
            }
        }

        // The summary is deleted and re-inserted rather than updated, and this happens only after
        // rows and attachments are in place.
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

    /**
     * Reads the assessment list cached for a class under CACHE_GRADEBOOK_ASSESSMENTS_PREFIX plus
     * the trimmed, lowercased class id, the same key shape saveGradebookAssessments writes. A
     * missing or blank value gives an empty list.
     */
    suspend fun getCachedAssessments(classId: String): List<ClassAssessmentItemDto> {
        val cacheClassId = classId.trim()
        val json = getCacheEntryValue("$CACHE_GRADEBOOK_ASSESSMENTS_PREFIX${cacheClassId.lowercase()}")
            .orEmpty()
        if (json.isBlank()) return emptyList()
        val type = object : TypeToken<List<ClassAssessmentItemDto>>() {}.type
        // Unlike most readers here, parsing is not wrapped in runCatching, so a malformed stored
        // value surfaces as a Gson exception to the caller. A stored JSON null becomes an empty
        // list.
        return gson.fromJson<List<ClassAssessmentItemDto>>(json, type) ?: emptyList()
    }

    /**
     * Key fragments and bucket names for cached rows. Several of the same strings
     * ("announcements", "__single__", "task_detail", "tasks" and others) are also written as
     * literals in method bodies, so changing a constant here does not change those call sites.
     */
    private companion object {
        const val CACHE_GRADEBOOK_ASSESSMENTS_PREFIX = "cached_gradebook_assessments_"
        const val ADMIN_THREAD_BUCKET = "admin_thread"
        const val ANNOUNCEMENTS_BUCKET = "announcements"
        const val CLASS_FEED_MEDIA_DIR = "class_feed_media"
        const val SINGLE_PAYLOAD_ID = "__single__"
        const val STUDENT_CLASSES_CLASS_ID = "__classes__"
        const val STUDENT_CLASSES_PAYLOAD = "classes"
        const val STUDENT_CLASS_ASSESSMENTS_PAYLOAD = "assessments"
        const val STUDENT_CLASS_ATTENDANCE_PAYLOAD = "attendance"
        const val STUDENT_CLASS_MATERIALS_PAYLOAD = "materials"
        const val STUDENT_CLASS_POST_COMMENTS_PAYLOAD = "post_comments"
        const val STUDENT_CLASS_STUDENTS_PAYLOAD = "students"
        const val STUDENT_CLASS_TASKS_PAYLOAD = "tasks"
        const val STUDENT_MESSAGES_BUCKET = "student_messages"
        const val STUDENT_TASK_DETAIL_PAYLOAD = "task_detail"
    }


    // ---- from LocalCacheStore.2.kt (header: class LocalCacheStore( private val database: AppLocalDatabase, private val gson: Gson ) {)
    /*
     * This file shows one portion of the LocalCacheStore class. The portion holds the
     * suspend operations that save, read and clear cached task details, payloads,
     * announcements, settings, at-risk students and pending sync work. Members it uses
     * but that are declared in other portions:
     *
     * fun normalizeKey(s: String): String
     * fun adminThreadKey(s: String, s1: String): String
     * fun normalizeClassId(s: String): String
     * fun toSessionRecord(entity: AnnouncementEntity, s: String?): AnnouncementItem
     * fun nowTimestamp(): String
     * fun assessmentScoreSheetKey(assessmentId: Int): String (companion)
     */
    suspend fun getAnnouncements(): List<AnnouncementItem> {
        // Reads the fixed "announcements" bucket, the one saveAnnouncements(list) writes. Each row
        // is mapped with no class id attached.
        return database.classAnnouncementDao()
            .getAnnouncementsByBucket("announcements")
            .map { toSessionRecord(it, null) }
    }

    /**
     * Only the existence of the marker row matters, and its value is ignored. For bucket
     * "admin_thread_t1_cs101" the key checked is
     * "announcement_bucket_cached_admin_thread_t1_cs101".
     */
    suspend fun hasCachedBucket(bucketKey: String): Boolean {
        return database.syncStateDao().getByKey("announcement_bucket_cached_$bucketKey") != null
    }

    /**
     * Writes the marker that hasCachedBucket looks for. Bucket writers such as
     * saveAdminThreadMessages call it after replacing the bucket so that an empty bucket still
     * counts as cached.
     */
    suspend fun putAnnouncementBucketCached(bucketKey: String) {
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = "announcement_bucket_cached_$bucketKey",
                value = "cached",
                updatedAt = nowTimestamp()
            )
        )
    }

    /**
     * Checks the marker written by cacheStudentClassPayload. The class id is trimmed and
     * lowercased, but the username is only trimmed. For example, class " CS101 ", user "u1" and
     * type "tasks" give the key "student_class_payload_cs101_u1_tasks", while "U1" would give a
     * different key.
     */
    suspend fun hasStudentClassPayload(classId: String, studentUsername: String, payloadType: String): Boolean {
        val normalizedClassId = normalizeClassId(classId)
        val normalizedStudentUsername = studentUsername.trim()
        if (normalizedClassId.isBlank() || normalizedStudentUsername.isBlank() || payloadType.isBlank()) {
            return false
        }
        return database.syncStateDao().getByKey("student_class_payload_${normalizedClassId}_${normalizedStudentUsername}_$payloadType") != null
    }

    /**
     * Records that a payload type is cached for a class and user. Callers run it after writing the
     * payload rows, so a reader that finds the marker can treat an empty row set as a real empty
     * result.
     */
    suspend fun cacheStudentClassPayload(classId: String, studentUsername: String, payloadType: String) {
        val normalizedClassId = normalizeClassId(classId)
        val normalizedStudentUsername = studentUsername.trim()
        if (normalizedClassId.isBlank() || normalizedStudentUsername.isBlank() || payloadType.isBlank()) return

        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = "student_class_payload_${normalizedClassId}_${normalizedStudentUsername}_$payloadType",
                value = "cached",
                updatedAt = nowTimestamp()
            )
        )
    }

    /**
     * Stores one task as a "task_detail" payload whose item id is the trimmed task id, so saving
     * the same task again overwrites the same logical entry. It then sets the marker for that
     * payload type.
     */
    suspend fun saveTaskDetail(classId: String, studentUsername: String, task: StudentClassTaskItem) {
        val normalizedClassId = normalizeClassId(classId)
        val normalizedStudentUsername = studentUsername.trim()
        val normalizedTaskId = task.taskId.trim()
        if (normalizedClassId.isBlank() || normalizedStudentUsername.isBlank() || normalizedTaskId.isBlank()) return

        database.studentClassPayloadDao().insertPayload(
            LocalStudentClassPayloadEntity(
                classId = normalizedClassId,
                ownerStudentUsername = normalizedStudentUsername,
                payloadType = "task_detail",
                itemId = normalizedTaskId,
                payloadJson = gson.toJson(task),
                updatedAt = nowTimestamp()
            )
        )
        cacheStudentClassPayload(normalizedClassId, normalizedStudentUsername, "task_detail")
    }

    /**
     * Each of the three keys is trimmed and must be non-blank, otherwise nothing is deleted. This
     * keeps a blank key from reaching the DAO's delete query.
     */
    suspend fun deleteByKeys(firstKey: String, secondKey: String, thirdKey: String) {
        val normalizedFirst = firstKey.trim()
        val normalizedSecond = secondKey.trim()
        val normalizedThird = thirdKey.trim()
        if (normalizedFirst.isBlank() || normalizedSecond.isBlank() || normalizedThird.isBlank()) return

        database.keyedRecordDao().deleteByKeys(normalizedFirst, normalizedSecond, normalizedThird)
    }

    /**
     * Returns true only when all four trimmed keys are non-blank, a row exists and its isSet
     * column is true. A blank key or a missing row both read as "not set".
     */
    suspend fun isFlagSet(firstKey: String, secondKey: String, thirdKey: String, fourthKey: String): Boolean {
        val normalizedFirst = firstKey.trim()
        val normalizedSecond = secondKey.trim()
        val normalizedThird = thirdKey.trim()
        val normalizedFourth = fourthKey.trim()
        if (normalizedFirst.isBlank() || normalizedSecond.isBlank() || normalizedThird.isBlank() || normalizedFourth.isBlank()) {
            return false
        }
        val flag = database.keyedFlagDao().findFlag(normalizedFirst, normalizedSecond, normalizedThird, normalizedFourth)
        return flag != null && flag.isSet
    }

    /**
     * Stores the flag for the four trimmed keys and silently ignores the call when any of them is
     * blank, the same rule isFlagSet applies when reading.
     */
    suspend fun setFlag(firstKey: String, secondKey: String, thirdKey: String, fourthKey: String) {
        val normalizedFirst = firstKey.trim()
        val normalizedSecond = secondKey.trim()
        val normalizedThird = thirdKey.trim()
        val normalizedFourth = fourthKey.trim()
        if (normalizedFirst.isBlank() || normalizedSecond.isBlank() || normalizedThird.isBlank() || normalizedFourth.isBlank()) return

        database.keyedFlagDao().setFlag(normalizedFirst, normalizedSecond, normalizedThird, normalizedFourth)
    }

    /**
     * Reads the list stored by saveAtRiskStudents under "cached_at_risk_students_" plus the
     * lowercased class id. Returns null for a blank class id, a missing or blank value, or JSON
     * that Gson cannot parse, so callers cannot tell these cases apart.
     */
    suspend fun loadCachedAtRiskStudents(classId: String): List<AdminGradebookStudentStatusItem>? {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return null

        val cachedJson = getCacheEntryValue(
            "cached_at_risk_students_" + normalizedClassId.trim().lowercase(Locale.ROOT)
        ).orEmpty()
        if (cachedJson.isBlank()) return null

        return runCatching {
            gson.fromJson<List<AdminGradebookStudentStatusItem>>(
                cachedJson,
                object : TypeToken<List<AdminGradebookStudentStatusItem>>() {}.type
            )
        }.getOrNull()
    }

    /**
     * Returns null when nothing is stored under the key for this assessment, when the stored value
     * is blank, or when it fails to parse.
     */
    suspend fun getCachedAssessmentScoreSheet(assessmentId: Int): AdminGradebookAssessmentScoreSheetResponse? {
        val json = getCacheEntryValue(assessmentScoreSheetKey(assessmentId)).orEmpty()
        if (json.isBlank()) return null
        return runCatching {
            gson.fromJson(json, AdminGradebookAssessmentScoreSheetResponse::class.java)
        }.getOrNull()
    }

    /**
     * Returns null both when the key has no row and when the row was stored with a null value,
     * since putCacheEntry accepts null.
     */
    suspend fun getCacheEntryValue(key: String): String? {
        return database.syncStateDao().getByKey(key)?.value
    }

    /**
     * Upserts one key/value row and stamps it with the current time. An existing value under the
     * key is replaced, and null is stored as-is.
     */
    suspend fun putCacheEntry(key: String, value: String?) {
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = key,
                value = value,
                updatedAt = nowTimestamp()
            )
        )
    }

    /**
     * Adds one sync job with status "pending", the status getPendingSyncOperations filters on.
     * Each call draws a fresh random queue UUID, so calling twice for the same entity and
     * operation queues two separate jobs. createdAt and updatedAt come from two nowTimestamp calls
     * and can differ by a few microseconds.
     */
    suspend fun enqueuePendingTask(
        entityType: String,
        entitySyncUuid: String,
        operation: String,
        payload: Map<String, Any?>
    ) {
        database.syncQueueDao().insert(
            LocalSyncQueueEntity(
                queueUuid = UUID.randomUUID().toString(),
                entityType = entityType,
                entitySyncUuid = entitySyncUuid,
                operation = operation,
                payload = payload,
                status = "pending",
                createdAt = nowTimestamp(),
                updatedAt = nowTimestamp()
            )
        )
    }

    /**
     * Removes one queue row by its numeric id, which is not the queueUuid set by
     * enqueuePendingTask.
     */
    suspend fun deleteQueueItem(id: Long) {
        database.syncQueueDao().deleteById(id)
    }

    /**
     * The username is trimmed but keeps its case, matching the "admin_settings_info:" key shape
     * saveAdminSettings writes, so "Admin" and "admin" are separate entries. Returns null for a
     * blank name, a missing or blank value, or a parse failure.
     */
    suspend fun getAdminSettingsInfo(username: String): AdminSettingsInfo? {
        val normalized = username.trim()
        if (normalized.isBlank()) return null
        val key = "admin_settings_info:$normalized"
        val json = getCacheEntryValue(key).orEmpty()
        if (json.isBlank()) return null
        return runCatching {
            gson.fromJson(json, AdminSettingsInfo::class.java)
        }.getOrNull()
    }

    /**
     * Returns null only when the name is blank or no row exists for the key. A row whose JSON
     * cannot be parsed, or that holds the JSON literal null, yields an empty list instead.
     */
    suspend fun getAdminChatRecipients(adminUsername: String): List<AdminChatRecipientItem>? {
        val normalized = normalizeKey(adminUsername)
        if (normalized.isBlank()) return null

        // The name is already normalised, so the second normalizeKey changes nothing. The key
        // matches the one saveAdminChatRecipients writes.
        val key = "admin_chat_recipients_" + normalizeKey(normalized)
        val json = database.syncStateDao().getByKey(key)?.value ?: return null

        return runCatching {
            gson.fromJson<List<AdminChatRecipientItem>>(
                json,
                object : TypeToken<List<AdminChatRecipientItem>>() {}.type
            )
        }.getOrNull() ?: emptyList()
    }

    /**
     * Returns the cached admin thread messages for one admin and class, read from the bucket
     * saveAdminThreadMessages fills. For admin " T1 " and class "CS101" the bucket is
     * "admin_thread_t1_cs101", and a blank class id selects "admin_thread_t1_broadcast".
     */
    suspend fun getClassRoster(adminUsername: String, classId: String): List<AdminMessageThreadItem>? {
        val normalizedAdmin = normalizeKey(adminUsername)
        if (normalizedAdmin.isBlank()) return null

        val bucketKey = adminThreadKey(normalizedAdmin, classId)
        // Only read the bucket once it has been marked as cached.
        if (!hasCachedBucket(bucketKey)) return null

        // A null recipient becomes a blank string. Every other field is copied through from the
        // stored announcement row.
        return database.classAnnouncementDao()
            .getAnnouncementsByBucket(bucketKey)
            .map { entity ->
                AdminMessageThreadItem(
                    id = entity.remoteId,
                    message = entity.message,
                    date_created = entity.dateCreated,
                    sender_username = entity.senderUsername,
                    recipient_username = entity.recipientUsername ?: "",
                    is_private = entity.isPrivate,
                    attachment_url = entity.attachmentUrl,
                    attachment_name = entity.attachmentName,
                    attachment_mime_type = entity.attachmentMimeType,
                    attachment_kind = entity.attachmentKind,
                    is_pinned = entity.isPinned,
                    pinned_at = entity.pinnedAt,
                    pinned_by_username = entity.pinnedByUsername
                )
            }
    }


    // ---- from OfflineExamRepository.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase ) {)


    // Downloads remote media into the given directory and returns its file URI,
    // or an empty string when the URL is local, blank or the download fails.
    private fun cacheMediaFile(dir: File, rawUrl: String?, cacheScope: String, mediaTypeHint: String): String {
        // Turns the raw URL into an absolute one. Values that already point at local storage
        // (file: or content:) and blank values are left alone and produce an empty result without
        // any download.
        val rawValue = rawUrl?.trim().orEmpty()
        val absoluteUrl = when {
            rawValue.isBlank() -> null
            rawValue.startsWith("file:", ignoreCase = true) -> null
            rawValue.startsWith("content:", ignoreCase = true) -> null
            // A relative path is joined to the configured base URL with exactly one slash. For
            // example, base "B/" and path "/uploads/a.png" give "B/uploads/a.png".
            rawValue.startsWith("http://", ignoreCase = true) ||
                rawValue.startsWith("https://", ignoreCase = true) -> rawValue
            else -> "${BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/')}/${rawValue.trimStart('/')}"
        } ?: return ""

        // The fragment and query are stripped before the extension is taken. For example,
        // ".../clip.MP4?t=3#x" gives "mp4", while a URL whose last segment has no dot gives an
        // empty extension.
        val extension = absoluteUrl
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('.', "")
            .lowercase(Locale.ROOT)
        // Only the listed extensions are kept as they are. Anything else becomes .mp4 when the
        // caller hints "video" and .jpg otherwise, so a ".webm" video is saved as ".mp4".
        val fileExtension = when {
            extension in listOf("jpg", "jpeg", "png", "webp", "gif", "mp4") -> ".$extension"
            mediaTypeHint == "video" -> ".mp4"
            else -> ".jpg"
        }
        // The file name is the first 16 bytes of SHA-256 over "scope:url", written as 32 hex
        // characters, plus the extension. The same URL in two scopes lands in two files, and
        // repeating a URL within one scope maps to the same file.
        val fileName = buildString {
            append(
                MessageDigest.getInstance("SHA-256")
                    .digest("$cacheScope:$absoluteUrl".toByteArray(Charsets.UTF_8))
                    .take(16)
                    .joinToString("") { byte -> "%02x".format(byte) }
            )
            append(fileExtension)
        }
        val destination = File(dir, fileName)
        // A non-empty file already on disk is reused without contacting the server, so a changed
        // remote file under the same URL is not fetched again.
        if (destination.exists() && destination.length() > 0L) {
            return Uri.fromFile(destination).toString()
        }

        // The stream is opened on the calling thread and copied straight into the destination
        // file.
        return runCatching {
            URL(absoluteUrl).openStream().use { input ->
                destination.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            Uri.fromFile(destination).toString()
        }.getOrElse {
            destination.delete()
            ""
        }
    }

    /**
     * Trims and lowercases with Locale.ROOT, so the result does not depend on the device language.
     */
    private fun normalizeKey(value: String): String = value.trim().lowercase(Locale.ROOT)

    /**
     * Builds the bucket key for admin thread messages. For example, user "T1" with class " CS101 "
     * gives "admin_thread_t1_cs101", and a null or blank class gives "admin_thread_t1_broadcast".
     * clearAnnouncementBucket relies on the "admin_thread_<user>_" prefix this produces.
     */
    private fun adminThreadKey(userKey: String, classId: String?): String {
        val normalizedUser = normalizeKey(userKey)
        val normalizedClass = classId?.trim()?.lowercase(Locale.ROOT).orEmpty()
        return if (normalizedClass.isBlank()) {
            "${ADMIN_THREAD_BUCKET}_${normalizedUser}_broadcast"
        } else {
            "${ADMIN_THREAD_BUCKET}_${normalizedUser}_$normalizedClass"
        }
    }

    /**
     * Builds the bucket key for student messages. Class "CS101" with a null type gives
     * "student_messages_cs101_global", and type " Group " gives
     * "student_messages_cs101_class_group".
     */
    private fun studentMessagesKey(classId: String, threadType: String?): String {
        val normalizedClass = normalizeClassId(classId)
        val normalizedType = threadType?.trim()?.lowercase(Locale.ROOT).orEmpty()
        return if (normalizedType.isBlank()) {
            "${STUDENT_MESSAGES_BUCKET}_${normalizedClass}_global"
        } else {
            "${STUDENT_MESSAGES_BUCKET}_${normalizedClass}_class_$normalizedType"
        }
    }

    /**
     * Methods that pass ids through this function store them lowercased, while methods that only
     * trim keep the caller's casing, so a save and its matching load must use the same normaliser
     * to meet.
     */
    private fun normalizeClassId(value: String): String = value.trim().lowercase(Locale.ROOT)

    /**
     * Maps a stored announcement back to the API item. The class id is supplied by the caller,
     * because the entity fields copied here do not include one.
     */
    private fun LocalAnnouncementEntity.toSessionRecord(classId: String): AnnouncementItem {
        return AnnouncementItem(
            id = id,
            message = message,
            sender_username = senderUsername,
            date_created = dateCreated,
            is_private = isPrivate,
            recipient_username = recipientUsername,
            class_id = classId,
            attachment_url = attachmentUrl,
            attachment_name = attachmentName,
            attachment_mime_type = attachmentMimeType,
            attachment_kind = attachmentKind,
            is_pinned = isPinned,
            pinned_at = pinnedAt,
            pinned_by_username = pinnedByUsername
        )
    }

    /**
     * Flattens a post, its style, class info and author into one row. The server's updatedAt goes
     * to postUpdatedAt, while the entity's own updatedAt records when the post was cached.
     */
    private fun StudentClassPost.toAnnouncementEntity(cachedAt: String): LocalClassPostEntity {
        return LocalClassPostEntity(
            postId = postId,
            postType = postType,
            text = text,
            status = status,
            pinned = pinned,
            createdAt = createdAt,
            postUpdatedAt = updatedAt,
            backgroundColor = style.backgroundColor,
            fontFamily = style.fontFamily,
            fontSizeSp = style.fontSizeSp,
            classId = classInfo.classId,
            className = classInfo.className,
            section = classInfo.section,
            subject = classInfo.subject,
            classCode = classInfo.classCode,
            educatorUsername = classInfo.educatorUsername,
            educatorName = classInfo.educatorName,
            authorUsername = author.username,
            authorFullName = author.fullName,
            authorProfilePicture = author.profilePicture,
            likeCount = likeCount,
            commentCount = commentCount,
            shareCount = shareCount,
            likedByMe = likedByMe,
            updatedAt = cachedAt
        )
    }

    /**
     * Media with a blank id is given "<postId>_<hashCode of fileUrl>", for example "p1_12345".
     * String.hashCode is deterministic, so re-saving the same post yields the same id.
     */
    private fun ClassPostMedia.toPostEntity(postId: String, cachedAt: String): LocalClassPostMediaEntity {
        val stableMediaId = mediaId.ifBlank { "${postId}_${fileUrl.hashCode()}" }
        // Only file: URLs count as local copies. Remote URLs leave the local columns blank, so
        // toModel falls back to the remote URL.
        fun localUri(value: String): String = value.trim().takeIf { it.startsWith("file:", ignoreCase = true) }.orEmpty()
        return LocalClassPostMediaEntity(
            mediaId = stableMediaId,
            postId = postId,
            mediaType = mediaType,
            fileUrl = fileUrl,
            thumbnailUrl = thumbnailUrl,
            localFileUri = localUri(fileUrl),
            localThumbnailUri = localUri(thumbnailUrl),
            width = width,
            height = height,
            fileSize = fileSize,
            contentType = contentType,
            updatedAt = cachedAt
        )
    }

    /**
     * Reverses toAnnouncementEntity. postUpdatedAt goes back to updated_at, and the cache
     * timestamp is not exposed.
     */
    private fun ClassPostWithMedia.toAnnouncementModel(): StudentClassPost {
        return StudentClassPost(
            post_id = post.postId,
            post_type = post.postType,
            text = post.text,
            status = post.status,
            pinned = post.pinned,
            created_at = post.createdAt,
            updated_at = post.postUpdatedAt,
            style = ClassPostStyle(
                background_color = post.backgroundColor,
                font_family = post.fontFamily,
                font_size_sp = post.fontSizeSp
            ),
            `class` = StudentClassSummary(
                class_id = post.classId,
                class_name = post.className,
                section = post.section,
                subject = post.subject,
                class_code = post.classCode,
                educator_username = post.educatorUsername,
                educator_name = post.educatorName
            ),
            author = ClassPostAuthor(
                full_name = post.authorFullName,
                profile_picture = post.authorProfilePicture,
                username = post.authorUsername
            ),
            media = media.toModel(),
            like_count = post.likeCount,
            comment_count = post.commentCount,
            share_count = post.shareCount,
            liked_by_me = post.likedByMe
        )
    }

    // Prefers the locally cached file over the remote URL when one is stored.
    private fun List<LocalClassPostMediaEntity>.toModel(): List<ClassPostMedia> {
        // The file and the thumbnail fall back independently, so an item can show a local file
        // with a remote thumbnail.
        return map { media ->
            ClassPostMedia(
                media_id = media.mediaId,
                media_type = media.mediaType,
                file_url = media.localFileUri.ifBlank { media.fileUrl },
                thumbnail_url = media.localThumbnailUri.ifBlank { media.thumbnailUrl },
                width = media.width,
                height = media.height,
                file_size = media.fileSize,
                content_type = media.contentType
            )
        }
    }

    /**
     * The current instant as an ISO-8601 string in UTC, used as the updatedAt or cachedAt of every
     * row written here.
     */
    private fun nowTimestamp(): String = Instant.now().toString()

    /**
     * Maps chat recipients to rows and passes them to insertAll. Each row gets its own
     * nowTimestamp call, so timestamps can differ slightly within one batch.
     */
    suspend fun replaceThreadKeys(keys: List<ChatRecipientItem>) {
        database.chatRecipientDao().insertAll(
            keys.map { item ->
                LocalChatRecipientEntity(
                    username = item.username,
                    fullName = item.fullName,
                    course = item.course,
                    status = item.status,
                    currentActivity = item.currentActivity,
                    avatarUrl = item.avatarUrl,
                    latestMessageId = item.latestMessageId,
                    latestMessageSender = item.latestMessageSender,
                    studentMessageCount = item.studentMessageCount,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Reads every stored chat recipient with no owner filter and maps each row back to the API
     * item field by field.
     */
    suspend fun getSendKeys(): List<ChatRecipientItem> {
        return database.chatRecipientDao().getAllRecipients().map {
            ChatRecipientItem(
                username = it.username,
                fullName = it.fullName,
                course = it.course,
                status = it.status,
                currentActivity = it.currentActivity,
                avatarUrl = it.avatarUrl,
                latestMessageId = it.latestMessageId,
                latestMessageSender = it.latestMessageSender,
                studentMessageCount = it.studentMessageCount
            )
        }
    }

    /**
     * Each map key becomes a row's dateKey, and all rows are replaced per schedule name. An empty
     * map hands the DAO an empty list for that schedule.
     */
    suspend fun replaceAttendanceRecords(scheduleName: String, recordsByKey: Map<String, AdminAttendanceDayRecord>) {
        database.attendanceRecordDao().replaceRecords(
            scheduleName,
            recordsByKey.map { (key, record) ->
                LocalAttendanceRecordEntity(
                    scheduleName = scheduleName,
                    dateKey = key,
                    locked = record.locked,
                    records = record.records,
                    indicationColor = record.indicationColor,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Stores one post with its media, stamped with a single shared cache time so the post row and
     * its media rows agree.
     */
    suspend fun saveAnnouncement(post: StudentClassPost) {
        val cachedAt = nowTimestamp()
        database.classPostDao().insertPostWithMedia(
            post.toAnnouncementEntity(cachedAt),
            post.media.map { media -> media.toPostEntity(post.postId, cachedAt) }
        )
    }

    /**
     * The class id is only trimmed, not lowercased, so it must match the casing stored in the
     * post's class info.
     */
    suspend fun getAnnouncements(classId: String): List<StudentClassPost> {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) {
            return emptyList()
        }
        return database.classPostDao()
            .getPostsByClassId(normalizedClassId)
            .map { it.toAnnouncementModel() }
    }

    /**
     * The class id is written into the scheduleName column, so this roster and
     * replaceAttendanceRecords share the same scheduleName key space.
     */
    suspend fun replaceRoster(classId: String, students: List<AdminAttendanceStudentItem>) {
        database.attendanceStudentDao().replaceForSchedule(
            classId,
            students.map { item ->
                LocalAttendanceStudentEntity(
                    scheduleName = classId,
                    username = item.username,
                    fullName = item.fullName,
                    studentId = item.studentId,
                    course = item.course,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns every cached post from all classes, mapped with toAnnouncementModel.
     */
    suspend fun getAllAnnouncements(): List<StudentClassPost> {
        return database.classPostDao()
            .getAllPosts()
            .map { it.toAnnouncementModel() }
    }

    /**
     * All four keys are trimmed and must be non-blank. A blank key or a missing row gives null.
     */
    suspend fun getTaskRecord(classId: String, studentId: String, dateKey: String, sourceEvent: String): AdminAttendanceDayRecord? {
        val normalizedClassId = classId.trim()
        val normalizedStudentId = studentId.trim()
        val normalizedDateKey = dateKey.trim()
        val normalizedSourceEvent = sourceEvent.trim()
        if (normalizedClassId.isBlank() || normalizedStudentId.isBlank() ||
            normalizedDateKey.isBlank() || normalizedSourceEvent.isBlank()
        ) {
            return null
        }
        val record = database.taskRecordDao().getRecord(
            normalizedClassId,
            normalizedStudentId,
            normalizedDateKey,
            normalizedSourceEvent
        ) ?: return null
        return AdminAttendanceDayRecord(
            indication_color = record.indicationColor,
            locked = record.locked,
            records = record.record
        )
    }


    // ---- from OfflineExamRepository.2.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase, ) {)
    // Local cache for class posts, attendance, schedules, materials, comments and students.
    private val classCacheTag = "SMAS_CLASS_CACHE"
    
    /**
     * Replaces the cached posts of one class with the given list. Post rows and the flattened
     * media of all posts share one timestamp, and a blank class id is a no-op.
     */
    suspend fun replaceClassSchedules(
        classId: String,
        posts: List<StudentClassPost>,
    ) {
        val id = classId.trim()
        if (id.isBlank()) return
        val now = nowTimestamp()
        database.classPostDao().updatePostsForClass(
            classId = id,
            posts = posts.map { toAnnouncementEntity(now, it) },
            media = posts.flatMap { post ->
                post.media.map { media -> media.toPostEntity(post.postId, now) }
            },
        )
    }

    /**
     * Loads attendance day records for an owner, class and schedule, keyed by attendance date. If
     * two rows share a date, associate keeps the last one, and blank keys give an empty map.
     */
    suspend fun loadKeyedEntries(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
    ): Map<String, AdminAttendanceDayRecord> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        val schedule = scheduleId.trim()
        if (owner.isBlank() || id.isBlank() || schedule.isBlank()) return emptyMap()
        return database.educatorAttendanceDao()
            .getRecordsForSchedule(owner, id, schedule)
            .associate {
                it.attendanceDate to AdminAttendanceDayRecord(
                    locked = it.locked,
                    records = it.records,
                    indication_color = it.indicationColor,
                )
            }
    }

    /**
     * Replaces posts and media through replacePostsAndMedia. No class or owner key is passed here,
     * unlike replaceClassSchedules.
     */
    suspend fun saveClasses(
        posts: List<StudentClassPost>,
    ) {
        val now = nowTimestamp()
        val dao = database.classPostDao()
        dao.replacePostsAndMedia(
            posts = posts.map { toAnnouncementEntity(now, it) },
            media = posts.flatMap { post -> post.media.map { media -> media.toPostEntity(post.postId, now) } },
        )
    }

    /**
     * Returns the cached meeting schedules of a class for an owner, or an empty list when either
     * key is blank after trimming.
     */
    suspend fun loadRecords(
        ownerAdminUsername: String,
        classId: String,
    ): List<AdminClassScheduleItem> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return emptyList()
        return database.educatorAttendanceScheduleDao()
            .getSchedulesForClass(owner, id)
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
                    label = entity.label,
                )
            }
    }

    /**
     * Replaces the schedules of one owner and class, writing the trimmed keys into every row so
     * they match loadRecords.
     */
    suspend fun replaceRecords(
        ownerAdminUsername: String,
        classId: String,
        items: List<AdminClassScheduleItem>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return
        database.educatorAttendanceScheduleDao().replaceForClassWithItems(
            ownerAdminUsername = owner,
            classId = id,
            items = items.map { item ->
                LocalEducatorClassAttendanceScheduleEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    scheduleId = item.scheduleId,
                    className = item.className,
                    subject = item.subject,
                    dayOfWeek = item.dayOfWeek,
                    startTime = item.startTime,
                    endTime = item.endTime,
                    meetingType = item.meetingType,
                    room = item.room,
                    status = item.status,
                    label = item.label,
                )
            },
        )
    }

    /**
     * Returns cached class materials. ifBlank { null } turns a blank local URI into null so the
     * elvis falls back to the remote fileUrl.
     */
    suspend fun loadEntries(
        ownerAdminUsername: String,
        classId: String,
    ): List<AdminClassMaterialItem> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return emptyList()
        return database.localEducatorClassMaterialDao()
            .getClassMaterials(owner, id)
            .map { entity ->
                AdminClassMaterialItem(
                    material_id = entity.materialId,
                    class_id = entity.classId,
                    title = entity.title,
                    description = entity.description,
                    material_type = entity.materialType,
                    file_url = entity.localFileUri.ifBlank { null } ?: entity.fileUrl,
                    original_filename = entity.originalFilename,
                    content_type = entity.contentType,
                    file_size = entity.fileSize,
                    reference_link = entity.referenceLink,
                    publish_status = entity.publishStatus,
                    status = entity.status,
                    created_at = entity.createdAt,
                    updated_at = entity.updatedAt,
                    educator_name = entity.educatorName,
                    educator_username = entity.educatorUsername,
                )
            }
    }

    /**
     * Replaces the materials of an owner and class while keeping downloaded copies. A material
     * that comes back with the same id keeps its local URI, and a new material starts with a blank
     * one.
     */
    suspend fun replaceEntries(
        ownerAdminUsername: String,
        classId: String,
        materials: List<AdminClassMaterialItem>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return
        val dao = database.localEducatorClassMaterialDao()
        // The old local URIs are read before replaceClassMaterials runs, because afterwards the
        // old rows are gone.
        val localUriByMaterialId = dao.getClassMaterials(owner, id)
            .associate { it.materialId to it.localFileUri }
        dao.replaceClassMaterials(
            ownerAdminUsername = owner,
            classId = id,
            materials = materials.map { material ->
                LocalEducatorClassMaterialEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    materialId = material.materialId,
                    title = material.title,
                    description = material.description,
                    materialType = material.materialType,
                    fileUrl = material.fileUrl,
                    originalFilename = material.originalFilename,
                    contentType = material.contentType,
                    fileSize = material.fileSize,
                    localFileUri = localUriByMaterialId[material.materialId].orEmpty(),
                    referenceLink = material.referenceLink,
                    publishStatus = material.publishStatus,
                    status = material.status,
                    createdAt = material.createdAt,
                    updatedAt = material.updatedAt,
                    educatorName = material.educatorName,
                    educatorUsername = material.educatorUsername,
                )
            },
        )
    }

    /**
     * Returns null for blank keys or when no cache-state row exists for the post. Otherwise the
     * stored comments are returned, which may be an empty list.
     */
    suspend fun loadItems(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
    ): List<PostComment>? {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        val post = postId.trim()
        if (owner.isBlank() || id.isBlank() || post.isBlank()) return null

        // Only return cache when there is an explicit cache-state marker, so an
        // empty comments table is not treated as a valid cache.
        val cacheState = database.localEducatorClassPostCommentCacheStateDao()
            .getCommentCacheState(owner, id, post) ?: return null

        return database.localEducatorClassPostCommentDao()
            .getCommentsForPost(owner, id, post)
            .map { entity ->
                PostComment(
                    commentId = entity.commentId,
                    commentText = entity.commentText,
                    status = entity.status,
                    createdAt = entity.createdAt,
                    updatedAt = entity.updatedAt,
                    author = ClassPostAuthor(
                        full_name = entity.authorFullName,
                        profile_picture = entity.authorProfilePicture,
                        username = entity.authorUsername,
                    ),
                )
            }
    }

    /**
     * Replaces the comments of one post and then writes the cache-state row. The order matters: if
     * the state row were written first, a read in between could return an outdated or empty list
     * as if it were cached.
     */
    suspend fun replaceItems(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
        comments: List<PostComment>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        val post = postId.trim()
        if (owner.isBlank() || id.isBlank() || post.isBlank()) return
        database.localEducatorClassPostCommentDao().replaceCommentsForPost(
            ownerAdminUsername = owner,
            classId = id,
            postId = post,
            comments = comments.map { comment ->
                LocalEducatorClassPostCommentEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    postId = post,
                    commentId = comment.commentId,
                    commentText = comment.commentText,
                    status = comment.status,
                    createdAt = comment.createdAt,
                    updatedAt = comment.updatedAt,
                    authorFullName = comment.author.fullName,
                    authorProfilePicture = comment.author.profilePicture,
                    authorUsername = comment.author.username,
                )
            },
        )
        // Mark that we have a cached copy for this post so future reads return
        // from cache even when comments list is empty.
        database.localEducatorClassPostCommentCacheStateDao().insertCommentCacheState(
            LocalEducatorClassPostCommentCacheStateEntity(
                ownerAdminUsername = owner,
                classId = id,
                postId = post,
                cachedAt = nowTimestamp(),
            ),
        )
    }

    /**
     * Reads the enrolled students of a class for an owner and logs the row count under
     * classCacheTag, which helps when comparing reads with writes.
     */
    suspend fun loadStudents(
        ownerAdminUsername: String,
        classId: String,
    ): List<EducatorClassStudent> {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return emptyList()
        val rows = database.classStudentDao().getStudents(owner, id)
        Log.i(classCacheTag, "READ students owner='$owner' class='$id' rows=${rows.size}")
        return rows.map { entity ->
            EducatorClassStudent(
                user_id = entity.userId,
                username = entity.username,
                full_name = entity.fullName,
                email = entity.email,
                student_id = entity.studentId,
                course = entity.course,
                enrolled_at = entity.enrolledAt,
                status = entity.status,
            )
        }
    }

    /**
     * Logs the incoming count before writing, so a READ line can be matched against the last WRITE
     * for the same owner and class.
     */
    suspend fun replaceStudents(
        ownerAdminUsername: String,
        classId: String,
        students: List<EducatorClassStudent>,
    ) {
        val owner = ownerAdminUsername.trim()
        val id = classId.trim()
        if (owner.isBlank() || id.isBlank()) return
        Log.i(classCacheTag, "WRITE students owner='$owner' class='$id' rows=${students.size}")
        database.classStudentDao().replaceStudents(
            ownerAdminUsername = owner,
            classId = id,
            items = students.map { student ->
                ClassStudentEntity(
                    ownerAdminUsername = owner,
                    classId = id,
                    userId = student.userId,
                    username = student.username,
                    fullName = student.fullName,
                    email = student.email,
                    studentId = student.studentId,
                    course = student.course,
                    enrolledAt = student.enrolledAt,
                    status = student.status,
                    updatedAt = nowTimestamp(),
                )
            },
        )
    }


    // ---- from OfflineExamRepository.3.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase ) {)
 suspend fun loadStudents2(ownerUsername: String, classId: String): List<AdminClassTaskItem> {
         // Reads the cached tasks of a class for an owner, each with its attachments and
         // submission counts. Keys are trimmed but keep their case, and blank keys give an empty
         // list.
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         if (safeOwner.isBlank() || safeClassId.isBlank()) return emptyList()

         val taskDao = database.classTaskDao
         val attachmentDao = database.taskAttachmentDao

         // Attachments are queried once per task, so N tasks cost N additional queries.
         return taskDao.findTasks(
             ownerUsername = safeOwner,
             classId = safeClassId
         ).map { task ->
             val attachments = attachmentDao.getForTask(
                 ownerUsername = safeOwner,
                 classId = safeClassId,
                 taskId = task.taskId
             ).map { attachment ->
                 AdminClassTaskAttachment(
                     attachment_id = attachment.attachmentId,
                     file_url = attachment.localFileUri?.takeIf { it.isNotBlank() } ?: attachment.fileUrl,
                     original_filename = attachment.originalFilename,
                     content_type = attachment.contentType,
                     file_size = attachment.fileSize,
                     status = attachment.status,
                     created_at = attachment.createdAt
                 )
             }

             // The submission summary is rebuilt from the five count columns stored by
             // saveStudents.
             AdminClassTaskItem(
                 task_id = task.taskId,
                 class_id = task.classId,
                 author_user_id = task.authorUserId,
                 title = task.title,
                 task_type = task.taskType,
                 instructions = task.instructions,
                 due_at = task.dueAt,
                 max_points = task.maxPoints,
                 gradebook_season = task.gradebookSeason,
                 gradebook_group = task.gradebookGroup,
                 gradebook_assessment_id = task.gradebookAssessmentId,
                 allow_submission = task.allowSubmission,
                 allow_late_submission = task.allowLateSubmission,
                 allow_resubmit = task.allowResubmit,
                 submission_type = task.submissionType,
                 publish_status = task.publishStatus,
                 published_at = task.publishedAt,
                 reference_link = task.referenceLink,
                 status = task.status,
                 created_at = task.createdAt,
                 updated_at = task.updatedAt,
                 attachments = attachments,
                 submission_summary = AdminClassTaskSubmissionSummary(
                     assigned = task.assignedCount,
                     submitted = task.submittedCount,
                     late = task.lateCount,
                     graded = task.gradedCount,
                     missing = task.missingCount
                 )
             )
         }
     }
 /**
  * Replaces the cached tasks of a class and their attachments while keeping the local file URIs of
  * attachments that already existed. The old URIs are read first, then tasks are replaced, then
  * all attachments are deleted and re-inserted.
  */
 suspend fun saveStudents(
         ownerUsername: String,
         classId: String,
         items: List<AdminClassTaskItem>
     ) {
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         if (safeOwner.isBlank() || safeClassId.isBlank()) return

         val taskDao = database.classTaskDao
         val attachmentDao = database.taskAttachmentDao
         // Local file paths of the cached attachments, keyed by task id and attachment id
         val oldLocalPaths = taskDao.findTasks(
             ownerUsername = safeOwner,
             classId = safeClassId
         ).flatMap { task ->
             attachmentDao.getForTask(
                 ownerUsername = safeOwner,
                 classId = safeClassId,
                 taskId = task.taskId
             )
         }.associateBy(
             keySelector = { attachment -> attachment.taskId to attachment.attachmentId },
             valueTransform = { attachment -> attachment.localFileUri }
         )

         // The five submission-summary counts are flattened into columns on the task row.
         taskDao.replaceTasks(
             ownerUsername = safeOwner,
             classId = safeClassId,
             items = items.map { item ->
                 LocalEducatorClassTaskEntity(
                     ownerAdminUsername = safeOwner,
                     classId = safeClassId,
                     taskId = item.taskId,
                     authorUserId = item.authorUserId,
                     title = item.title,
                     taskType = item.taskType,
                     instructions = item.instructions,
                     dueAt = item.dueAt,
                     maxPoints = item.maxPoints,
                     gradebookSeason = item.gradebookSeason,
                     gradebookGroup = item.gradebookGroup,
                     gradebookAssessmentId = item.gradebookAssessmentId,
                     allowSubmission = item.allowSubmission,
                     allowLateSubmission = item.allowLateSubmission,
                     allowResubmit = item.allowResubmit,
                     submissionType = item.submissionType,
                     publishStatus = item.publishStatus,
                     publishedAt = item.publishedAt,
                     referenceLink = item.referenceLink,
                     status = item.status,
                     createdAt = item.createdAt,
                     updatedAt = item.updatedAt,
                     assignedCount = item.submissionSummary.assigned,
                     submittedCount = item.submissionSummary.submitted,
                     lateCount = item.submissionSummary.late,
                     gradedCount = item.submissionSummary.graded,
                     missingCount = item.submissionSummary.missing
                 )
             }
         )

         // Every attachment for the owner and class is deleted, so attachments of tasks missing
         // from items also go.
         attachmentDao.deleteTaskAttachments(
             ownerUsername = safeOwner,
             classId = safeClassId
         )

         // Tasks with a blank id get no attachment rows. Attachments of task "t1" with id "a9"
         // look up the pair (t1, a9) and keep its old local URI if there was one.
         items.forEach { item ->
             if (item.taskId.isBlank()) return@forEach
             val rows = item.attachments.map { attachment ->
                 ClassTaskAttachmentEntity(
                     ownerUsername = safeOwner,
                     classId = safeClassId,
                     taskId = item.taskId,
                     attachmentId = attachment.attachmentId,
                     fileUrl = attachment.fileUrl,
                     localFileUri = oldLocalPaths[item.taskId to attachment.attachmentId].orEmpty(),
                     originalFilename = attachment.originalFilename,
                     contentType = attachment.contentType,
                     fileSize = attachment.fileSize,
                     status = attachment.status,
                     createdAt = attachment.createdAt
                 )
             }
             // Tasks without attachments skip the insert call.
             if (rows.isNotEmpty()) attachmentDao.insertAttachments(rows)
         }
     }
 /**
  * Reads the classes cached for an owner and logs the row count with the same tag used for class
  * students.
  */
 suspend fun loadClasses(ownerUsername: String): List<StudentClassSummary> {
         val safeOwner = ownerUsername.trim()
         if (safeOwner.isBlank()) return emptyList()
         val rows = database.educatorClassDao.queryForOwner(safeOwner)
         Log.i(
                 "SMAS_CLASS_CACHE",
                 "READ classes owner='$safeOwner' rows=${rows.size}"
             )
         return rows.map { row ->
             StudentClassSummary(
                 class_id = row.classId,
                 class_name = row.className,
                 section = row.section,
                 subject = row.subject,
                 subject_code = row.subjectCode,
                 class_code = row.classCode,
                 status = row.status,
                 semester = row.semester,
                 school_year = row.schoolYear,
                 educator_name = row.educatorName,
                 educator_username = row.educatorUsername
             )
         }
     }

 /**
  * Replaces an owner's class list. Each row is stamped with its own nowTimestamp call.
  */
 suspend fun saveClasses(ownerUsername: String, classes: List<StudentClassSummary>) {
         val safeOwner = ownerUsername.trim()
         if (safeOwner.isBlank()) return
         Log.i(
                 "SMAS_CLASS_CACHE",
                 "WRITE classes owner='$safeOwner' rows=${classes.size}"
             )
         database.educatorClassDao.replaceForOwner(
             ownerUsername = safeOwner,
             items = classes.map { item ->
                 LocalEducatorClassEntity(
                     ownerAdminUsername = safeOwner,
                     classId = item.classId,
                     className = item.className,
                     section = item.section,
                     subject = item.subject,
                     subjectCode = item.subjectCode,
                     classCode = item.classCode,
                     status = item.status,
                     semester = item.semester,
                     schoolYear = item.schoolYear,
                     educatorUsername = item.educatorUsername,
                     educatorName = item.educatorName,
                     updatedAt = nowTimestamp()
                 )
             }
         )
     }
 /**
  * Returns null unless a cache-state row exists for the owner and class. With a state row present,
  * an empty list means "cached, nobody removed".
  */
 suspend fun loadRemovedStudents(ownerUsername: String, classId: String): List<EducatorClassStudent>? {
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         if (safeOwner.isBlank() || safeClassId.isBlank()) return null
         val state = database.removedClassStudentCacheDao.findStateByOwnerAndClass(
             ownerUsername = safeOwner,
             classId = safeClassId
         ) ?: return null
         return database.removedClassStudentDao.getRemovedClassStudents(
             ownerUsername = safeOwner,
             classId = safeClassId
         ).also { rows ->
             Log.i(
                     "SMAS_CLASS_CACHE",
                     "READ removed students owner='$safeOwner' class='$safeClassId' rows=${rows.size}"
                 )
         }.map { row ->
             EducatorClassStudent(
                 user_id = row.userId,
                 username = row.username,
                 full_name = row.fullName,
                 email = row.email,
                 student_id = row.studentId,
                 course = row.course,
                 enrolled_at = row.enrolledAt,
                 status = row.status
             )
         }
     }

 /**
  * Writes the removed students first and the state row second, so loadRemovedStudents never finds
  * a state row for data that has not been written yet.
  */
 suspend fun saveRemovedStudents(
         ownerUsername: String,
         classId: String,
         students: List<EducatorClassStudent>
     ) {
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         if (safeOwner.isBlank() || safeClassId.isBlank()) return
         Log.i(
                 "SMAS_CLASS_CACHE",
                 "WRITE removed students owner='$safeOwner' class='$safeClassId' rows=${students.size}"
             )
         database.removedClassStudentDao.replaceForClass(
             ownerUsername = safeOwner,
             classId = safeClassId,
             items = students.map { student ->
                 RemovedClassStudentEntity(
                     ownerUsername = safeOwner,
                     classId = safeClassId,
                     userId = student.userId,
                     username = student.username,
                     fullName = student.fullName,
                     email = student.email,
                     studentId = student.studentId,
                     course = student.course,
                     enrolledAt = student.enrolledAt,
                     status = student.status,
                     cachedAt = nowTimestamp()
                 )
             }
         )
         database.removedClassStudentCacheDao.replaceStateInTransaction(
             state = RemovedStudentCacheStateEntity(
                 ownerUsername = safeOwner,
                 classId = safeClassId,
                 cachedAt = nowTimestamp()
             )
         )
     }


    // ---- from OfflineExamRepository.4.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase, private val gson: Gson ) {)
    /*
     * Reads and writes cached app data in the local database.
     */
    suspend fun saveTimetable(quizId: Int, rows: List<AdminGradebookResultRow>) {
        // Replaces the result rows of one quiz. compositeKey joins the quiz id, result id and
        // username, so quiz 7, result 42 and user "u1" give "7:42:u1", and one result id can
        // appear once per username.
        database.gradebookDao().replaceForQuiz(
            quizId = quizId,
            rows = rows.map { row ->
                GradebookRowEntity(
                    compositeKey = "${quizId}:${row.resultId}:${row.username}",
                    quizId = quizId,
                    username = row.username,
                    fullName = row.fullName,
                    studentId = row.studentId,
                    course = row.course,
                    semester = row.semester,
                    schoolYear = row.schoolYear,
                    avatarUrl = row.avatarUrl,
                    resultId = row.resultId,
                    quizName = row.quizName,
                    subjectCode = row.subjectCode,
                    score = row.score,
                    total = row.total,
                    percentage = row.percentage,
                    percentageFinal = row.percentageFinal,
                    dateTaken = row.dateTaken,
                    remarks = row.remarks,
                    retakeLabel = row.retakeLabel,
                    attemptNumber = row.attemptNumber,
                    totalAttempts = row.totalAttempts,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns the cached result rows of a quiz, with quiz_id taken from the stored row.
     */
    suspend fun getTimetable(quizId: Int): List<AdminGradebookResultRow> {
        return database.gradebookDao().getByQuizId(quizId).map { row ->
            AdminGradebookResultRow(
                username = row.username,
                full_name = row.fullName,
                student_id = row.studentId,
                course = row.course,
                semester = row.semester,
                school_year = row.schoolYear,
                avatar_url = row.avatarUrl,
                result_id = row.resultId,
                quiz_id = row.quizId,
                quiz_name = row.quizName,
                subject_code = row.subjectCode,
                score = row.score,
                total = row.total,
                percentage = row.percentage,
                percentage_final = row.percentageFinal,
                date_taken = row.dateTaken,
                remarks = row.remarks,
                retake_label = row.retakeLabel,
                attempt_number = row.attemptNumber,
                total_attempts = row.totalAttempts
            )
        }
    }

    /**
     * Replaces all cached notifications. Each id joins createdAt, type, message and list position
     * with "|", using blank for nulls. For example, a null createdAt, type "grade", message "Hi"
     * and index 0 give "|grade|Hi|0". The index keeps identical notifications distinct, but the
     * same notification saved at another position gets a different id.
     */
    suspend fun saveSubjects(notifications: List<AdminNotificationItem>) {
        database.localNotificationDao().replaceNotifications(
            notifications.mapIndexed { index, item ->
                NotificationEntity(
                    persistentId = listOf(
                        item.createdAt ?: "",
                        item.type ?: "",
                        item.message ?: "",
                        index.toString()
                    ).joinToString("|"),
                    message = item.message ?: "",
                    read = item.read,
                    createdAt = item.createdAt,
                    type = item.type,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns every cached notification with a non-null message, since saveSubjects stores a null
     * message as blank.
     */
    suspend fun getSubjects(): List<AdminNotificationItem> {
        return database.localNotificationDao().getAllNotifications().map { item ->
            AdminNotificationItem(
                message = item.message,
                read = item.read,
                created_at = item.createdAt,
                type = item.type
            )
        }
    }

    /**
     * Inserts the quiz list as given. A missing updatedAt is filled with the cache time, so it
     * does not reflect a server edit.
     */
    suspend fun saveNotes(quizzes: List<AdminQuizListItem>) {
        database.localQuizDao().insertQuizzes(
            quizzes.map { item ->
                LocalQuizEntity(
                    quizId = item.quizId,
                    title = item.title,
                    duration = item.duration,
                    quizType = item.quizType,
                    subjectCode = item.subjectCode,
                    classId = item.classId,
                    courseRestriction = item.courseRestriction,
                    isVisible = item.isVisible,
                    isRandom = item.isRandom,
                    resultsReleased = item.isResultsReleased,
                    questionCount = item.questionCount,
                    submissionCount = item.submissionCount,
                    createdAt = item.createdAt,
                    updatedAt = item.updatedAt ?: nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns null when no detail row exists for the quiz. A blank questionsJson gives an empty
     * question list, but malformed JSON is not caught and throws from Gson.
     */
    suspend fun getProfile(quizId: Int): AdminQuizDetailResponse? {
        val entity = database.localQuizDetailDao().getByQuizId(quizId) ?: return null
        val questions: List<Question> = entity.questionsJson
            .takeIf { it.isNotBlank() }
            ?.let { json ->
                val type = object : TypeToken<List<Question>>() {}.type
                gson.fromJson<List<Question>>(json, type)
            }
            ?: emptyList()

        return AdminQuizDetailResponse(
            success = true,
            quiz = AdminQuizDetailItem(
                quiz_id = entity.quizId,
                title = entity.title,
                duration = entity.duration,
                quiz_type = entity.quizType,
                subject_code = entity.subjectCode,
                class_id = entity.classId,
                quiz_instruction = entity.quizInstruction,
                course_restriction = entity.courseRestriction,
                is_visible = entity.isVisible,
                is_random = entity.isRandom,
                results_released = entity.isResultsReleased,
                questions = questions,
                updated_at = entity.updatedAt
            )
        )
    }

    /**
     * The owner username is taken from the first row. An empty list, or a first row with a blank
     * username, writes nothing, so the cached results are not cleared through this path.
     */
    suspend fun saveMarks(rows: List<AdminStudentQuizResultItem>) {
        val username = rows.firstOrNull()?.username.orEmpty()
        if (username.isBlank()) return
        replaceMarks(username, rows)
    }

    /**
     * Replaces all results of one user. Rows with a blank username are stored under the trimmed
     * owner name so that getMarks finds them.
     */
    suspend fun replaceMarks(username: String, rows: List<AdminStudentQuizResultItem>) {
        val safeUsername = username.trim()
        if (safeUsername.isBlank()) return

        database.localResultDao().replaceResultsByUsername(
            username = safeUsername,
            results = rows.map { item ->
                LocalResultEntity(
                    resultId = item.resultId,
                    username = item.username.orEmpty().ifBlank { safeUsername },
                    quizId = item.quizId,
                    quizName = item.quizName,
                    subjectCode = item.subjectCode,
                    score = item.score,
                    total = item.total,
                    percentage = item.percentage,
                    percentageFinal = item.percentageFinal,
                    dateTaken = item.dateTaken,
                    remarks = item.remarks,
                    attemptNumber = item.attemptNumber,
                    totalAttempts = item.totalAttempts,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Returns null when the result detail is not cached. Otherwise the answers are parsed from
     * answersJson, with blank JSON meaning no answers.
     */
    suspend fun getStudentResultDetail(resultId: Int): AdminStudentResultDetailResponse? {
        val entity = database.localResultDetailDao().getByResultId(resultId) ?: return null
        val answers: List<AnswerReviewItem> = entity.answersJson
            .takeIf { it.isNotBlank() }
            ?.let { json ->
                val type = object : TypeToken<List<AnswerReviewItem>>() {}.type
                gson.fromJson<List<AnswerReviewItem>>(json, type)
            }
            ?: emptyList()

        return AdminStudentResultDetailResponse(
            success = true,
            result_id = entity.resultId,
            quiz_id = entity.quizId,
            attempt_number = entity.attemptNumber,
            total_attempts = entity.totalAttempts,
            quiz_title = entity.quizName,
            data = AdminStudentResultDetailData(
                entity.score,
                entity.total,
                entity.percentage,
                entity.percentageFinal,
                entity.dateTaken,
                answers,
                entity.remarks
            ),
            updatedAt = entity.updatedAt
        )
    }

    /**
     * Stores the assessments under the semester and school year, with each quiz id passed as the
     * entity mapper.
     */
    suspend fun saveAssessments(semester: String, schoolYear: String, assessments: List<QuizSummaryData>) {
        saveStudentClassPayload(
            semester = semester,
            schoolYear = schoolYear,
            payloadType = "assessments",
            entries = assessments,
            entityMapper = { item -> item.quizId }
        )
    }

    /**
     * The username is used exactly as given, without trimming or lowercasing, so it must match
     * what replaceMarks stored.
     */
    suspend fun getMarks(username: String): List<AdminStudentQuizResultItem> {
        return database.localResultDao().getResultsByUsername(username).map { item ->
            AdminStudentQuizResultItem(
                username = item.username,
                result_id = item.resultId,
                quiz_id = item.quizId,
                quiz_name = item.quizName,
                subject_code = item.subjectCode,
                score = item.score,
                total = item.total,
                percentage = item.percentage,
                percentage_final = item.percentageFinal,
                date_taken = item.dateTaken,
                remarks = item.remarks,
                attempt_number = item.attemptNumber,
                total_attempts = item.totalAttempts
            )
        }
    }

    /**
     * Stores the whole attendance response as a single entry mapped to
     * CachedPayloadIds.ATTENDANCE.
     */
    suspend fun saveAttendance(
        semester: String,
        schoolYear: String,
        response: StudentClassAttendanceResponse
    ) {
        saveStudentClassPayload(
            semester = semester,
            schoolYear = schoolYear,
            payloadType = "attendance",
            entries = listOf(response),
            entityMapper = { CachedPayloadIds.ATTENDANCE }
        )
    }

    /**
     * Reads the schedule list cached under "cached_structured_schedule_settings_" plus the
     * trimmed, lowercased argument, the key shape cacheStructuredSchedule writes. A missing, blank
     * or unparsable value gives an empty list.
     */
    suspend fun getCachedSchedule(semester: String): List<ScheduleItem> {
        if (semester.isBlank()) return emptyList()

        val key = "cached_structured_schedule_settings_" + semester.trim().lowercase(Locale.ROOT)
        val raw = getCacheEntryValue(key).orEmpty()
        if (raw.isBlank()) return emptyList()

        return runCatching {
            val type = object : TypeToken<List<ScheduleItem>>() {}.type
            gson.fromJson<List<ScheduleItem>>(raw, type).orEmpty()
        }.getOrDefault(emptyList())
    }

    /**
     * Stores materials under the semester and school year, with each material's fileName passed as
     * the entity mapper.
     */
    suspend fun saveMaterials(
        semester: String,
        schoolYear: String,
        materials: List<ClassMaterialItem>
    ) {
        saveStudentClassPayload(
            semester = semester,
            schoolYear = schoolYear,
            payloadType = "materials",
            entries = materials,
            entityMapper = { item -> item.fileName }
        )
    }

    /**
     * Returns null unless the "assessments" marker exists for this semester and school year. Rows
     * that fail to parse are dropped one by one rather than failing the whole list.
     */
    suspend fun getAssessments(semester: String, schoolYear: String): List<QuizSummaryData>? {
        val safeSemester = normalizeSemester(semester)
        val safeSchoolYear = schoolYear.trim()
        val payloadType = "assessments"
        if (safeSemester.isBlank() || safeSchoolYear.isBlank() || payloadType.isBlank()) return null
        // Nothing is returned unless a payload of this type was stored for the term.
        if (!hasStudentClassPayload(safeSemester, safeSchoolYear, payloadType)) return null

        return database.studentClassPayloadDao()
            .getPayloads(safeSemester, safeSchoolYear, payloadType)
            .mapNotNull { entity ->
                runCatching { gson.fromJson(entity.payloadJson, QuizSummaryData::class.java) }.getOrNull()
            }
    }

    /**
     * Returns every cached quiz in the DAO's order with no filtering.
     */
    suspend fun getQuizzes(): List<AdminQuizListItem> {
        return database.localQuizDao().getAllQuizzes().map { item ->
            AdminQuizListItem(
                quiz_id = item.quizId,
                title = item.title,
                duration = item.duration,
                quiz_type = item.quizType,
                subject_code = item.subjectCode,
                class_id = item.classId,
                course_restriction = item.courseRestriction,
                is_visible = item.isVisible,
                is_random = item.isRandom,
                results_released = item.isResultsReleased,
                question_count = item.questionCount,
                submission_count = item.submissionCount,
                created_at = item.createdAt,
                updated_at = item.updatedAt
            )
        }
    }


    // ---- from OfflineExamRepository.5.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase, private val gson: Gson ) {)
    /*
     * Offline cache for class data. Each payload is stored as Gson JSON and keyed by class id, owner
     * username and payload type.
     */
    // Replaces every cached payload of one type for a class and owner, then marks that type as cached.
    suspend fun <T> replaceEntries(
        classId: String,
        ownerUsername: String,
        payloadType: String,
        items: List<T>,
        idSelector: (T) -> String
    ) {
        val safeClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        if (safeClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return
        val now = nowTimestamp()
        val entities = items.mapIndexed { index, item ->
            val id = idSelector(item).trim().ifBlank { "${index}" }
            LocalStudentClassPayloadEntity(
                classId = safeClassId,
                ownerStudentUsername = safeOwner,
                payloadType = payloadType,
                itemId = id,
                payloadJson = gson.toJson(item),
                updatedAt = now
            )
        }
        // The payload rows are replaced first and the marker is set afterwards, so a reader never
        // finds the marker without the rows behind it.
        database.studentClassDao().replacePayloads(safeClassId, safeOwner, payloadType, entities)
        cacheStudentClassPayload(safeClassId, safeOwner, payloadType)
    }

    /**
     * Students are stored as one payload under the item id "__single__". There is no marker check
     * here, and a missing row or a parse failure gives null.
     */
    suspend fun getStudent(classId: String, ownerUsername: String): StudentClassStudentsResponse? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "students"
        val payloadId = "__single__".trim()
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank() || payloadId.isBlank()) return null
        val cached = database.studentClassDao().getPayload(normalizedClassId, safeOwner, payloadType, payloadId) ?: return null
        return runCatching { gson.fromJson(cached.payloadJson, StudentClassStudentsResponse::class.java) }.getOrNull()
    }

    /**
     * Tasks are stored as one payload per task, keyed by task id.
     */
    suspend fun saveTasks(classId: String, ownerUsername: String, items: List<StudentClassTaskItem>) {
        replaceEntries(classId, ownerUsername, "tasks", items) { it.taskId }
    }

    /**
     * Returns null until saveTasks has set the "tasks" marker. Afterwards it returns the parsed
     * tasks, skipping rows that fail to parse.
     */
    suspend fun getTasks(classId: String, ownerUsername: String): List<StudentClassTaskItem>? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "tasks"
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return null
        if (!hasStudentClassPayload(normalizedClassId, safeOwner, payloadType)) return null
        return database.studentClassDao()
            .getPayloadsForType(normalizedClassId, safeOwner, payloadType)
            .mapNotNull { raw -> runCatching { gson.fromJson(raw.payloadJson, StudentClassTaskItem::class.java) }.getOrNull() }
    }

    /**
     * Follows the same rules as getTasks for the "materials" payload type.
     */
    suspend fun getMaterials(classId: String, ownerUsername: String): List<StudentClassMaterialItem>? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "materials"
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return null
        if (!hasStudentClassPayload(normalizedClassId, safeOwner, payloadType)) return null
        return database.studentClassDao()
            .getPayloadsForType(normalizedClassId, safeOwner, payloadType)
            .mapNotNull { raw -> runCatching { gson.fromJson(raw.payloadJson, StudentClassMaterialItem::class.java) }.getOrNull() }
    }

    /**
     * Reads the attendance stored under the single item id "__single__". Like getStudent, it does
     * not check a marker.
     */
    suspend fun getAttendance(classId: String, ownerUsername: String): StudentClassAttendanceResponse? {
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        val payloadType = "attendance"
        val payloadId = "__single__".trim()
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank() || payloadId.isBlank()) return null
        val cached = database.studentClassDao().getPayload(normalizedClassId, safeOwner, payloadType, payloadId) ?: return null
        return runCatching { gson.fromJson(cached.payloadJson, StudentClassAttendanceResponse::class.java) }.getOrNull()
    }

    /**
     * Each post gets its own payload type. For example, post " 55 " becomes "post_comments_55", so
     * replacing one post's comments leaves the others untouched.
     */
    suspend fun saveComments(classId: String, ownerUsername: String, postId: String, items: List<PostComment>) {
        replaceEntries(
            classId = classId,
            ownerUsername = ownerUsername,
            payloadType = "post_comments_" + postId.trim(),
            items = items
        ) { it.commentId }
    }

    /**
     * The payload type is never blank, because it always has the "post_comments_" prefix. A blank
     * post id therefore still reads the bucket "post_comments_".
     */
    suspend fun getComments(classId: String, ownerUsername: String, postId: String): List<PostComment>? {
        val payloadType = "post_comments_" + postId.trim()
        val normalizedClassId = normalizeClassId(classId)
        val safeOwner = ownerUsername.trim()
        if (normalizedClassId.isBlank() || safeOwner.isBlank() || payloadType.isBlank()) return null
        if (!hasStudentClassPayload(normalizedClassId, safeOwner, payloadType)) return null
        return database.studentClassDao()
            .getPayloadsForType(normalizedClassId, safeOwner, payloadType)
            .mapNotNull { raw -> runCatching { gson.fromJson(raw.payloadJson, PostComment::class.java) }.getOrNull() }
    }

    /**
     * The normalised first argument is stored as the ownerUsername of each class row and used as
     * the DAO's student key. The marker uses "__classes__" in place of a student name.
     */
    suspend fun saveClasses(classId: String, classes: List<StudentClassSummary>) {
        val normalizedClassId = normalizeClassId(classId)
        if (normalizedClassId.isBlank()) return
        val classEntities = classes.map { item ->
            StudentClassEntity(
                ownerUsername = normalizedClassId,
                classId = item.classId,
                className = item.className,
                section = item.section,
                subject = item.subject,
                classCode = item.classCode,
                status = item.status,
                educatorUsername = item.educatorUsername,
                educatorName = item.educatorName,
                updatedAt = nowTimestamp()
            )
        }
        database.studentClassListDao().replaceClassesForStudent(normalizedClassId, classEntities)
        cacheStudentClassPayload(normalizedClassId, "__classes__", "classes")
    }

    /**
     * Replaces one student-message bucket and marks it cached. The bucket comes from
     * studentMessagesKey with teacherUsername as the thread type, so class "cs101" with a blank
     * teacher uses "student_messages_cs101_global".
     */
    suspend fun saveAnnouncements(classId: String, teacherUsername: String, announcements: List<AnnouncementItem>) {
        val normalizedClassId = normalizeClassId(classId)
        if (normalizedClassId.isBlank()) return
        val safeRecipient = studentMessagesKey(normalizedClassId, teacherUsername)
        val entities = announcements.map { item ->
            LocalAnnouncementEntity(
                remoteId = item.id,
                recipientUsername = safeRecipient,
                message = item.message,
                senderUsername = item.senderUsername,
                recipientUsername = item.recipientUsername,
                isPrivate = item.isPrivate,
                createdAt = item.dateCreated,
                attachmentUrl = item.attachmentUrl,
                attachmentName = item.attachmentName,
                attachmentMimeType = item.attachmentMimeType,
                attachmentKind = item.attachmentKind,
                isPinned = item.isPinned,
                pinnedAt = item.pinnedAt,
                pinnedByUsername = item.pinnedByUsername,
                updatedAt = nowTimestamp()
            )
        }
        database.classDao().replaceBucketAnnouncements(safeRecipient, entities)
        putAnnouncementBucketCached(safeRecipient)
    }

    /**
     * Replaces an admin's cached student list, with every row stamped with the trimmed admin name
     * as its owner.
     */
    suspend fun saveLessons(adminUsername: String, students: List<AdminStudentItem>) {
        val safeAdminUsername = adminUsername.trim()
        if (safeAdminUsername.isBlank()) return

        val entities = students.map { student ->
            LocalStudentEntity(
                ownerAdminUsername = safeAdminUsername,
                username = student.username,
                fullName = student.fullName,
                email = student.email,
                studentId = student.studentId,
                course = student.course,
                semester = student.semester,
                schoolYear = student.schoolYear,
                classSchedules = student.classSchedules,
                avatarUrl = student.avatarUrl,
                avatarPosX = student.avatarPosX,
                avatarPosY = student.avatarPosY,
                avatarScale = student.avatarScale,
                updatedAt = nowTimestamp()
            )
        }
        database.tagDao().replaceStudents(safeAdminUsername, entities)
    }


    // ---- from OfflineExamRepository.6.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase ) {)
    // Loads and saves cached admin, student, class and gradebook data through the local database
    // and the JSON codec.

    suspend fun loadCachedItems(studentId: String): List<StudentClassSummary> {
        // Reads the classes stored for an owner key. The argument is trimmed and lowercased the
        // way saveClasses(classId, classes) normalises its owner.
        val ownerId = normalizeClassId(studentId)
        if (ownerId.isBlank()) {
            return emptyList()
        }

        val entities = database.studentClassDao().getClassesForStudent(ownerId)
        val result = ArrayList<StudentClassSummary>(entities.size)
        for (item in entities) {
            result.add(
                StudentClassSummary(
                    class_id = item.classId,
                    class_name = item.className,
                    section = item.section,
                    subject = item.subject,
                    class_code = item.classCode,
                    status = item.status,
                    educator_name = item.educatorName,
                    educator_username = item.educatorUsername,
                )
            )
        }
        return result
    }

    suspend fun saveAttendanceSchedules(items: List<AttendanceScheduleResponse>) {
        // Stores the schedules under "cached_attendance_schedules", the key
        // getCachedAttendanceSchedules reads.
        saveRecord(
            cacheKey = "cached_attendance_schedules",
            payloadJson = gson.toJson(items),
        )
    }

    // Hidden dialogue messages helpers
    suspend fun hideMessagesLocally(studentId: String, recordIds: Collection<String>) {
        // Existing and new ids are merged in a LinkedHashSet, so duplicates drop out and the
        // first-seen order is kept. The key uses the raw studentId, which getLocallyHiddenMessages
        // reads back unchanged.
        val existing = getLocallyHiddenMessages(studentId)
        val seen = LinkedHashSet<String>(existing)
        seen.addAll(recordIds)
        database.sessionDao().upsert(
            LocalSyncStateEntity(
                key = "locally_hidden_messages_$studentId",
                value = gson.toJson(seen.toList()),
                updatedAt = nowTimestamp()
            )
        )
    }

    // ── Student Messages: read from Room ──────────────────────────────────────
    suspend fun getCachedEntriesByKey(studentId: String, classId: String?): List<AnnouncementItem>? {
        // Returns null until the bucket has been marked cached. The class id is passed as the
        // thread type, so a null or blank class reads the "_global" bucket, and the items carry a
        // null class id.
        val ownerId = normalizeClassId(studentId)
        if (ownerId.isBlank()) return null
        val key = studentMessagesKey(ownerId, classId)
        if (!hasCachedBucket(key)) return null
        val scopedClassId = classId?.trim().orEmpty()
        return database.announcementDao().getAnnouncementsByBucket(key).map { entity ->
            entity.toSessionRecord(scopedClassId.ifBlank { null })
        }
    }

    suspend fun saveAdminSettings(ownerId: String, item: AdminSettingsInfo) {
        // A blank owner id skips the write. The key keeps its case, as getAdminSettingsInfo
        // expects.
        val cacheKey = ownerId.trim().takeIf(String::isNotBlank)?.let { "admin_settings_info:$it" } ?: return
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(item),
        )
    }

    suspend fun getCachedTaskDetail(
        activityId: String,
        studentId: String,
        normalizedTaskType: String,
    ): StudentClassTaskItem? {
        // The activity id is trimmed and lowercased, while the student id and task type are only
        // trimmed.
        val ownerKey = normalizeClassId(activityId)
        val classKey = studentId.trim()
        val bucketKey = normalizedTaskType.trim()
        // The chain always resolves to "task_detail", so the early return can never trigger.
        val cacheKey = "task_detail".takeIf(String::isNotBlank)?.trim().orEmpty().takeIf(String::isNotBlank) ?: return null
        if (ownerKey.isBlank() || classKey.isBlank() || bucketKey.isBlank()) {
            return null
        }
        val cache = database.payloadCacheDao().getPayload(ownerKey, classKey, cacheKey, bucketKey) ?: return null
        return runCatching {
            gson.fromJson(cache.payloadJson, StudentClassTaskItem::class.java)
        }.getOrNull()
    }

    suspend fun saveRecordForId(assessmentId: Int, data: AdminGradebookAssessmentScoreSheetResponse) {
        // A zero assessment id is treated as absent and nothing is written.
        val ownerId = assessmentId.takeIf { it != 0 } ?: return
        val cacheKey = assessmentScoresKey(ownerId)
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(data),
        )
    }

    /**
     * The argument is used as the owner key of admin student rows, the same key saveLessons writes
     * under. A blank key gives an empty list.
     */
    suspend fun getCachedRoster(classId: String): List<AdminStudentItem> {
        val targetClassId = classId.trim()
        if (targetClassId.isBlank()) {
            return emptyList()
        }

        val records = database.adminStudentDao().getByOwner(targetClassId)
        val items = ArrayList<AdminStudentItem>(records.size)
        for (record in records) {
            items.add(
                AdminStudentItem(
                    username = record.username,
                    full_name = record.fullName,
                    email = record.email,
                    student_id = record.studentId,
                    course = record.course,
                    semester = record.semester,
                    school_year = record.schoolYear,
                    avatar_url = record.avatarUrl,
                    avatarUpdatedAt = record.avatarUpdatedAt,
                    avatar_pos_x = record.avatarPosX,
                    avatar_pos_y = record.avatarPosY,
                    avatar_scale = record.avatarScale,
                )
            )
        }
        return items
    }

    suspend fun saveAtRiskStudents(
        classId: String,
        items: List<StudentAtRiskItem>,
    ) {
        // The key matches loadCachedAtRiskStudents: "cached_at_risk_students_" plus the lowercased
        // class id. A blank class id writes nothing.
        val normalizedClassId = classId.trim().takeIf(String::isNotBlank) ?: return
        val cacheKey = "cached_at_risk_students_${normalizedClassId.lowercase()}"
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(items),
        )
    }

    suspend fun cacheAllRecords(context: Context, sections: List<AdminClassSection>) {
        // Runs the top-level cacheAllRecords on the IO dispatcher. The fully qualified name makes
        // the call reach that function rather than recursing into this member.
        withContext(Dispatchers.IO) {
            com.belsavia.smasapp.data.local.cacheAllRecords(this@LocalCacheStore, context, sections)
        }
    }

    /**
     * With no class id, only the unscoped entry is read. With one, the class-scoped entry is tried
     * first, then the unscoped entry as a fallback under the rule checked below.
     */
    suspend fun getCachedGradebook(ownerId: String, classId: String?): AdminSubjectGradebookResponse? {
        val scopedClassId = classId?.trim().orEmpty()
        if (scopedClassId.isBlank()) {
            return readCachedGradebook(subjectGradebookKey(ownerId, null))
        }
        val scoped = readCachedGradebook(subjectGradebookKey(ownerId, scopedClassId))
        if (scoped != null) {
            return scoped
        }
        val fallback = readCachedGradebook(subjectGradebookKey(ownerId, null)) ?: return null
        // The unscoped cache is only reused when every row that names a class belongs to the requested one
        val rowClassIds = fallback.students.mapNotNull { row ->
            row.classId?.trim()?.takeIf(String::isNotBlank)
        }
        // For request "CS101", fallback rows naming ["cs101", null] pass, because nulls are
        // ignored and the match ignores case. Rows naming ["cs101", "cs102"] fail, and rows that
        // name no class at all give an empty list and also fail.
        if (rowClassIds.isNotEmpty() && rowClassIds.all { it.equals(scopedClassId.trim(), ignoreCase = true) }) {
            return fallback
        }
        return null
    }

    suspend fun saveAttendanceStudentHistory(
        classId: String,
        studentId: String,
        periodKey: String,
        history: AdminAttendanceStudentHistoryResponse,
    ) {
        // A blank key from attendanceHistoryKey skips the write.
        val cacheKey = attendanceHistoryKey(classId, studentId, periodKey)
        if (cacheKey.isBlank()) {
            return
        }
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(history),
        )
    }

    /**
     * Drops entries cached before the given timestamp from one owner's bucket. For timestamp 1000,
     * entries cached at 900, 1000 and 1200 leave 1000 and 1200, and the bucket is rewritten. When
     * nothing is dropped, no write happens.
     */
    suspend fun refreshCachedEntries(context: Context, ownerId: String, bucketKey: String, timestamp: Long) {
        val ownerKey = normalizeKey(ownerId)
        val bucket = bucketKey.trim()
        if (ownerKey.isBlank() || bucket.isBlank()) {
            return
        }
        val dao = database.cachedEntryDao()
        val entries = dao.getEntries(ownerKey, bucket)
        var changed = false
        // Entries are checked off the main thread; the bucket is rewritten only when something changed
        val updated = withContext(Dispatchers.IO) {
            entries.filter { entry ->
                (entry.cachedAt >= timestamp).also { kept ->
                    if (!kept) {
                        changed = true
                    }
                }
            }
        }
        if (changed) {
            dao.replaceEntries(ownerKey, bucket, updated)
        }
    }

    /**
     * Reads the key that cacheTopPerformers writes. A blank value or a parse failure gives null,
     * and a stored "null" also comes back as null.
     */
    suspend fun getCachedTopPerformers(ownerId: String): AdminSubjectGradebookResponse? {
        val normalizedId = normalizeKey(ownerId).takeIf(String::isNotBlank) ?: return null
        val cacheKey = "cached_top_performers_gradebook_${normalizedId.lowercase()}"
        val cached = getCacheEntryValue(cacheKey).orEmpty()
        if (cached.isBlank()) return null
        return runCatching {
            gson.fromJson(cached, AdminSubjectGradebookResponse::class.java)
        }.getOrNull()
    }

    suspend fun saveGradebookAssessments(classId: String, assessments: List<AdminGradebookAssessmentItem>) {
        val normalizedClassId = classId.trim().takeIf(String::isNotBlank) ?: return
        // Uses the same prefix as CACHE_GRADEBOOK_ASSESSMENTS_PREFIX, so getCachedAssessments
        // reads what is written here.
        val cacheKey = "cached_gradebook_assessments_${normalizedClassId.lowercase()}"
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(assessments),
        )
    }


    // ---- from OfflineExamRepository.7.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase, private val gson: Gson ) {)
    suspend fun clearAnnouncementBucket(classSectionId: String) {
        // The prefix "admin_thread_<id>_" covers every thread bucket adminThreadKey builds for
        // that id, including "_broadcast". For "T1" it clears "admin_thread_t1_cs101" and
        // "admin_thread_t1_broadcast".
        val normalizedClassId = normalizeKey(classSectionId)
        if (normalizedClassId.isBlank()) return
        val bucket = "admin_thread_${normalizedClassId}_"
        database.threadDao().clearByBucketPrefix(bucket)
        // The matching cached markers are removed too, so hasCachedBucket returns false and
        // getClassRoster returns null instead of an empty list.
        database.cacheDao().deleteByKeyPrefix("announcement_bucket_cached_$bucket")
    }

    suspend fun getAttendanceSession(
        classId: String,
        date: String,
        sessionId: String
    ): AttendanceSessionEntity? {
        // Class id, date and session id are trimmed and must all be non-blank, otherwise null is
        // returned without a query.
        val normalizedClassId = classId.trim()
        val normalizedDate = date.trim()
        val normalizedSessionId = sessionId.trim()
        if (normalizedClassId.isBlank() || normalizedDate.isBlank() || normalizedSessionId.isBlank()) {
            return null
        }
        return database.attendanceSessionDao().getSession(normalizedClassId, normalizedDate, normalizedSessionId)
    }

    suspend fun cacheStructuredSchedule(userId: String, entries: List<AdminScheduleEntry>) {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) return
        // The key is lowercased with Locale.ROOT, the same form getCachedSchedule reads.
        putCacheEntry(
            "cached_structured_schedule_settings_${normalizedUserId.trim().lowercase(Locale.ROOT)}",
            gson.toJson(entries)
        )
    }

    suspend fun cacheIndexEntry(response: Int) {
        // A zero id writes nothing. Otherwise a blank value is stored under the score key for that
        // id.
        if (response == 0) return
        putCacheEntry(assessmentScoresKey(response), "")
    }

    suspend fun getLocallyHiddenMessages(classSectionId: String): Set<Int> {
        // The key uses the argument unchanged. A missing row, unparsable JSON or a stored "null"
        // all give an empty set.
        val raw = database.cacheDao().getByKey("locally_hidden_messages_${classSectionId}")?.value
            ?: return emptySet()
        return runCatching {
            gson.fromJson<List<Int>>(raw, object : TypeToken<List<Int>>() {}.type)
        }.getOrNull().orEmpty().toSet()
    }

    suspend fun cacheAndSaveList(
        academicYear: String,
        response: AdminSubjectGradebookResponse,
        payloadHash: String
    ) {
        // The response is stored under a key built from the academic year and payload hash. Its
        // assessments are also stored with the academic year in the class-id position of the key.
        if (academicYear.isBlank()) return
        putCacheEntry(subjectGradebookKey(academicYear, payloadHash), gson.toJson(response))
        saveGradebookAssessments(academicYear, response.assessments)
    }

    suspend fun deleteEntriesWithId(quizId: Int) {
        // Passes every cached quiz except the given id back through saveNotes.
        saveNotes(getAllQuizList().filterNot { it.quizId == quizId })
    }

    // Next id above the highest one stored in either quiz table.
    suspend fun nextLocalQuizId(): Int {
        // For example, a highest local id of 12 and a highest draft id of 15 give 16. With both
        // tables empty, the result is 1.
        val localMax = database.localQuizDao().getMaxQuizId() ?: 0
        val draftMax = database.quizDraftDao().getMaxQuizId() ?: 0
        return maxOf(localMax, draftMax) + 1
    }

    suspend fun cacheTopPerformers(userId: String, response: AdminSubjectGradebookResponse?) {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) return
        // A null response is serialised by Gson as "null", which getCachedTopPerformers reads back
        // as null.
        val key = "cached_top_performers_gradebook_${normalizedUserId.trim().lowercase(Locale.ROOT)}"
        putCacheEntry(key, gson.toJson(response))
    }

    suspend fun deleteQuizDraft(quizId: Int) {
        // Removes one quiz draft by id and leaves the cached quiz list untouched.
        database.quizDraftDao().deleteById(quizId)
    }

    suspend fun getAttendanceEntries(classId: String): List<AttendanceEntryEntity> {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return emptyList()
        // Returns every stored attendance entry for the trimmed class id, across all dates and
        // sessions.
        return database.attendanceDao().getByClass(normalizedClassId)
    }

    suspend fun saveAttendanceEntry(
        classId: String,
        date: String,
        sessionId: String,
        studentId: String,
        mark: AttendanceMark,
        submitted: Boolean
    ) {
        // Upserts a single mark with the submitted flag as given. Unlike saveAttendanceMarks, it
        // also overwrites entries that are already submitted.
        val normalizedClassId = classId.trim()
        val normalizedDate = date.trim()
        val normalizedSessionId = sessionId.trim()
        val normalizedStudentId = studentId.trim()
        if (normalizedClassId.isBlank() || normalizedDate.isBlank() ||
            normalizedSessionId.isBlank() || normalizedStudentId.isBlank()
        ) return
        database.attendanceDao().upsert(
            AttendanceEntryEntity(
                classId = normalizedClassId,
                date = normalizedDate,
                sessionId = normalizedSessionId,
                studentId = normalizedStudentId,
                status = mark.status,
                remark = mark.remark,
                markedAt = mark.markedAt,
                submitted = submitted
            )
        )
    }

    suspend fun removeStudentFromRoster(rosterKey: String, studentId: String) {
        // Rewrites the roster without any student whose id matches ignoring case. For example,
        // "S01" removes both "s01" and "S01". The studentId argument is not trimmed.
        val normalizedKey = rosterKey.trim()
        if (normalizedKey.isBlank()) return
        saveLessons(
            normalizedKey,
            getCachedRoster(normalizedKey).filterNot { it.studentId.equals(studentId, ignoreCase = true) }
        )
    }

    suspend fun getAttendanceSessions(classId: String): List<AttendanceSessionEntity> {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return emptyList()
        // Returns every stored session for the trimmed class id, across all dates.
        return database.attendanceSessionDao().getByClass(normalizedClassId)
    }

    suspend fun saveAttendanceSession(
        classId: String,
        date: String,
        sessionId: String,
        topic: String?,
        remarks: String?,
        submitted: Boolean
    ) {
        // Upserts one session. topic and remarks may be null and are stored as given.
        val normalizedClassId = classId.trim()
        val normalizedDate = date.trim()
        val normalizedSessionId = sessionId.trim()
        if (normalizedClassId.isBlank() || normalizedDate.isBlank() || normalizedSessionId.isBlank()) return
        database.attendanceSessionDao().upsert(
            AttendanceSessionEntity(
                classId = normalizedClassId,
                date = normalizedDate,
                sessionId = normalizedSessionId,
                topic = topic,
                remarks = remarks,
                submitted = submitted
            )
        )
    }

    suspend fun clearClassRecords(classId: String) {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return
        // Deletes every class record stored under the trimmed class id. A blank id deletes
        // nothing.
        database.classRecordDao().deleteByClassId(normalizedClassId)
    }

    suspend fun getPendingSyncOperations(entityType: String?, entityId: String?): List<SyncOperationEntity> {
        // A null filter matches any value. With entityType "quiz" and a null entityId, every
        // pending quiz job is returned.
        return database.syncQueueDao().getByStatus("pending").filter {
            (entityType == null || it.entityType == entityType) &&
                (entityId == null || it.entityId == entityId)
        }
    }

    suspend fun saveAttendanceMarks(
        classId: String,
        date: String,
        sessionId: String,
        marks: Map<String, AttendanceMark>
    ) {
        // Writes draft marks for one session and never marks them submitted. Blank keys make the
        // call a no-op.
        val normalizedClassId = classId.trim()
        val normalizedDate = date.trim()
        val normalizedSessionId = sessionId.trim()
        if (normalizedClassId.isBlank() || normalizedDate.isBlank() || normalizedSessionId.isBlank()) return
        val dao = database.attendanceDao()
        // Students whose entries are already submitted keep their stored values.
        val submittedStudentIds = dao.getEntries(normalizedClassId, normalizedDate, normalizedSessionId)
            .filter { it.submitted }
            .map { it.studentId }
            .toSet()
        // For marks on students s1 and s2, where s1 is already submitted, only s2 is written, with
        // submitted = false. Blank student ids are skipped.
        for ((studentId, mark) in marks) {
            val normalizedStudentId = studentId.trim()
            if (normalizedStudentId.isBlank() || normalizedStudentId in submittedStudentIds) continue
            dao.upsert(
                AttendanceEntryEntity(
                    classId = normalizedClassId,
                    date = normalizedDate,
                    sessionId = normalizedSessionId,
                    studentId = normalizedStudentId,
                    status = mark.status,
                    remark = mark.remark,
                    markedAt = mark.markedAt,
                    submitted = false
                )
            )
        }
    }


    // ---- from OfflineExamRepository.8.kt (header: class OfflineExamRepository( private val database: AppLocalDatabase, private val gson: Gson ) {)
    // Writes and reads cached admin, attendance, quiz and announcement data through the local database.
    suspend fun saveAnnouncements(list: List<AnnouncementItem>) {
        // Replaces the fixed "announcements" bucket that getAnnouncements() reads. No cached
        // marker is written, so hasCachedBucket("announcements") is not affected by this call.
        database.classDao().replaceBucketAnnouncements(
            "announcements",
            list.map {
                AnnouncementEntity(
                    bucketKey = "announcements",
                    remoteId = it.id,
                    message = it.message,
                    senderUsername = it.senderUsername,
                    recipientUsername = it.recipientUsername,
                    isPrivate = it.isPrivate,
                    dateCreated = it.dateCreated,
                    attachmentUrl = it.attachmentUrl,
                    attachmentName = it.attachmentName,
                    attachmentMimeType = it.attachmentMimeType,
                    attachmentKind = it.attachmentKind,
                    isPinned = it.isPinned,
                    pinnedAt = it.pinnedAt,
                    pinnedByUsername = it.pinnedByUsername,
                    updatedAt = nowTimestamp()
                )
            }
        )
    }

    /**
     * Reads the attendance records stored for one date and keys them by dateKey. Rows sharing a
     * dateKey collapse to the last one.
     */
    suspend fun getAttendanceByDate(date: String): Map<String, AdminAttendanceDayRecord> {
        return database.materialDao().getAttendanceRecords(date).associate {
            it.dateKey to AdminAttendanceDayRecord(
                locked = it.locked,
                records = it.records,
                records = it.indicationColor
            )
        }
    }

    suspend fun updatePostEngagement(post: FeedPost) {
        // A blank post id skips the update. Only the like, comment and share counts and the
        // liked-by-me flag change.
        val postId = post.postId.trim()
        if (postId.isBlank()) {
            return
        }
        database.commentDao().updateEngagementCounts(
            postId = postId,
            likeCount = post.likeCount,
            commentCount = post.commentCount,
            shareCount = post.shareCount,
            likedByMe = post.likedByMe
        )
    }

    suspend fun getCachedSubjectGradebook(subjectCode: String): AdminSubjectGradebookResponse? {
        // The subject code is used directly as the cache key, without any prefix. A missing, blank
        // or unparsable value gives null.
        return getCacheEntryValue(subjectCode)
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { gson.fromJson(it, AdminSubjectGradebookResponse::class.java) }.getOrNull() }
    }

    suspend fun saveQuizzesExcluding(quiz: AdminQuizListItem) {
        // Drops any entry that has the same quiz id, appends the given quiz and sorts by id,
        // highest first, before saving.
        saveNotes(
            getAdminChatRecipients()
                .filter { it.quizId != quiz.quizId }
                .plus(quiz)
                .sortedByDescending { it.quizId }
        )
    }

    suspend fun saveStudentRoster(
        subjectCode: String,
        students: AdminStudentItem,
        oldUsername: String?
    ) {
        // The subject code is trimmed and uppercased, and a blank code stops the call before
        // anything is read.
        val normalizedSubjectCode = subjectCode.trim().uppercase().ifBlank { return }
        // Without a previous username, only the saved student's own entry is replaced.
        val previousUsername = oldUsername?.trim().orEmpty().ifBlank { students.username }
        // Both the previous and the new username are removed ignoring case before the new entry is
        // appended. Renaming "u1" to "u2" therefore leaves one entry. The list is sorted by
        // lowercased full name, then by username.
        val existingStudents = getCachedRoster(normalizedSubjectCode)
            .filterNot {
                it.username.equals(previousUsername, ignoreCase = true) ||
                    it.username.equals(students.username, ignoreCase = true)
            }
            .plus(students)
            .sortedWith(compareBy<AdminStudentItem>({ it.fullName.lowercase() }, { it.username.lowercase() }))
        saveLessons(normalizedSubjectCode, existingStudents)
    }

    suspend fun getCachedAttendanceStudents(schedule: String): List<AdminAttendanceStudentItem> {
        // Reads the enrolled students of a schedule. The stored student id number and primary
        // subject fill student_id and course.
        return database.enrollmentDao().getStudentsBySchedule(schedule).map {
            AdminAttendanceStudentItem(
                username = it.username,
                full_name = it.fullName,
                student_id = it.studentIdNumber,
                course = it.primarySubject
            )
        }
    }

    suspend fun getCachedAttendanceHistory(
        schedule: String,
        dateFrom: String,
        dateTo: String
    ): AdminAttendanceStudentHistoryResponse? {
        // A blank key from attendanceHistoryKey returns null. A missing, blank or unparsable value
        // also gives null.
        val key = attendanceHistoryKey(schedule, dateFrom, dateTo).ifBlank { return null }
        return getCacheEntryValue(key)
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { gson.fromJson(it, AdminAttendanceStudentHistoryResponse::class.java) }.getOrNull() }
    }

    suspend fun saveAdminChatRecipients(
        principalId: String,
        recipients: List<Any?>
    ) {
        // The key matches the one getAdminChatRecipients reads. The list is serialised whole, and
        // a blank principal returns without writing.
        val normalizedPrincipal = normalizeKey(principalId).ifBlank { return }
        database.sessionDao().upsert(
            LocalSyncStateEntity(
                key = "admin_chat_recipients_${normalizeKey(normalizedPrincipal)}",
                value = gson.toJson(recipients),
                updatedAt = nowTimestamp()
            )
        )
    }

    suspend fun getCachedAttendanceSchedules(): List<String> {
        // Parsing here is not wrapped in runCatching, so malformed JSON throws, while a missing or
        // blank value gives an empty list.
        return getCacheEntryValue("cached_attendance_schedules")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            }
            ?: emptyList()
    }

    suspend fun saveAdminThreadMessages(principalId: String, contactId: String, messages: List<AdminMessageThreadItem>) {
        val normalizedPrincipal = normalizeKey(principalId).ifBlank { return }
        // For principal "t1" and contact "CS101" the bucket is "admin_thread_t1_cs101", the one
        // getClassRoster reads.
        val bucketKey = adminThreadKey(normalizedPrincipal, contactId)
        database.classDao().replaceBucketAnnouncements(
            bucketKey,
            messages.map {
                AnnouncementEntity(
                    bucketKey = bucketKey,
                    remoteId = it.id,
                    message = it.message,
                    senderUsername = it.senderUsername,
                    recipientUsername = it.recipientUsername,
                    isPrivate = it.isPrivate,
                    dateCreated = it.dateCreated,
                    attachmentUrl = it.attachmentUrl,
                    attachmentName = it.attachmentName,
                    attachmentMimeType = it.attachmentMimeType,
                    attachmentKind = it.attachmentKind,
                    isPinned = it.isPinned,
                    pinnedAt = it.pinnedAt,
                    pinnedByUsername = it.pinnedByUsername,
                    updatedAt = nowTimestamp()
                )
            }
        )
        // The marker is written after the bucket, so an empty thread still reads back as a cached
        // empty list.
        putAnnouncementBucketCached(bucketKey)
    }

    suspend fun saveQuizDetail(quiz: AdminQuizDetailItem) {
        // Questions are serialised into questionsJson, which getProfile parses back. The cache
        // time becomes updatedAt.
        database.downloadDao().insertQuizDetail(
            LocalQuizDetailEntity(
                quizId = quiz.quizId,
                title = quiz.title,
                duration = quiz.duration,
                quizType = quiz.quizType,
                subjectCode = quiz.subjectCode,
                classId = quiz.classId,
                quizInstruction = quiz.quizInstruction,
                courseRestriction = quiz.courseRestriction,
                isVisible = quiz.isVisible,
                isRandom = quiz.isRandom,
                resultsReleased = quiz.resultsReleased,
                questionsJson = gson.toJson(quiz.questions),
                updatedAt = nowTimestamp()
            )
        )
    }

    suspend fun saveResultDetail(userScope: String, result: AdminStudentResultDetailResponse) {
        // Writes one result detail under the given user scope through runInTransaction, with the
        // answers serialised to JSON and the cache time as updatedAt.
        database.resultDetailDao().runInTransaction(
            LocalResultDetailEntity(
                resultId = result.resultId,
                username = userScope,
                quizId = result.quizId,
                quizTitle = result.quizTitle,
                score = result.data.score,
                total = result.data.total,
                percentage = result.data.correctAnswers,
                percentageFinal = result.data.wrongAnswers,
                dateTaken = result.data.skippedCount,
                remarks = result.data.progressLabel,
                attemptNumber = result.attemptNumber,
                totalAttempts = result.totalAttempts,
                retakeLabel = result.retakeLabel,
                questionEvaluationsJson = gson.toJson(result.data.answers),
                updatedAt = nowTimestamp()
            )
        )
    }
}
