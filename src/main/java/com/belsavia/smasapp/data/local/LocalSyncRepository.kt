/*
 * Keeps an offline copy of server data in the app's local database, so admin, educator and student
 * screens can show data without a network. Most methods come in pairs: a replace call rewrites
 * every cached row for one scope (owner, class, task, schedule or message bucket), and the
 * matching get call maps those rows back into network model objects. Nested or loosely shaped
 * payloads are stored as Gson JSON, either in a key-value sync-state table or in a generic student
 * payload table. The same sync-state table holds "cached" marker rows, which let readers return
 * null for data never fetched but an empty list for data fetched as empty. Offline edits wait as
 * queued mutations, attendance records or grade drafts flagged for upload, and class post media
 * can be downloaded into app storage, with local copies preferred when posts are read back.
 */
package com.belsavia.smasapp.data.local

import android.content.Context
import android.net.Uri
import android.util.Log
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceStudentHistoryResponse
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem
import com.belsavia.smasapp.data.model.AdminChatRecipientItem
import com.belsavia.smasapp.data.model.AdminClassMaterialItem
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminClassTaskAttachment
import com.belsavia.smasapp.data.model.AdminClassTaskItem
import com.belsavia.smasapp.data.model.AdminClassTaskSubmissionSummary
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import com.belsavia.smasapp.data.model.AdminMessageThreadItem
import com.belsavia.smasapp.data.model.AdminNotificationItem
import com.belsavia.smasapp.data.model.AdminQuestionEvaluationItem
import com.belsavia.smasapp.data.model.AdminQuizDetailItem
import com.belsavia.smasapp.data.model.AdminQuizDetailResponse
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.data.model.AdminSettingsInfo
import com.belsavia.smasapp.data.model.AdminStudentItem
import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem
import com.belsavia.smasapp.data.model.AdminStudentResultDetailData
import com.belsavia.smasapp.data.model.AdminStudentResultDetailResponse
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.data.model.AdminSubjectGradebookResponse
import com.belsavia.smasapp.data.model.AdminTaskSubmissionAttachment
import com.belsavia.smasapp.data.model.AdminTaskSubmissionItem
import com.belsavia.smasapp.data.model.AdminTaskSubmissionRow
import com.belsavia.smasapp.data.model.AdminTaskSubmissionStudent
import com.belsavia.smasapp.data.model.AdminTaskSubmissionsResponse
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.belsavia.smasapp.data.model.ClassPostAuthor
import com.belsavia.smasapp.data.model.ClassPostComment
import com.belsavia.smasapp.data.model.ClassPostMedia
import com.belsavia.smasapp.data.model.ClassPostStyle
import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.QuizSummaryData
import com.belsavia.smasapp.data.model.StudentClassAttendanceResponse
import com.belsavia.smasapp.data.model.StudentClassMaterialItem
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassStudentsResponse
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.model.StudentClassTaskItem
import com.belsavia.smasapp.network.NetworkConfig
import com.belsavia.smasapp.ui.admin.AdminRiskStudentRow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.time.Instant
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no cached data in memory: every call reads or writes the database through its DAOs, so two
 * instances on the same database see the same cache. The gson instance turns lists and whole
 * responses into the JSON text kept in sync-state and payload rows, and parses that text back on
 * read.
 */
class LocalSyncRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson = Gson()
) {
    /**
     * Builds the database from the application context rather than the passed context itself, so a
     * short-lived Activity or Service given here is not what the database is tied to.
     */
    constructor(context: Context, gson: Gson = Gson()) : this(AppLocalDatabase.getInstance(context.applicationContext), gson)

    companion object {
        // Bucket, payload and id names used as text keys in the tables. Several methods below
        // spell the same strings inline (for example "announcements", "students", "classes",
        // "__classes__" and "__single__"), so renaming a constant without changing those inline
        // copies would split one cache into two.
        private const val ANNOUNCEMENTS_BUCKET = "announcements"
        private const val ADMIN_THREAD_BUCKET = "admin_thread"
        private const val STUDENT_MESSAGES_BUCKET = "student_messages"
        private const val SINGLE_PAYLOAD_ID = "__single__"
        private const val STUDENT_CLASSES_PAYLOAD = "classes"
        private const val STUDENT_CLASS_STUDENTS_PAYLOAD = "students"
        private const val STUDENT_CLASS_ATTENDANCE_PAYLOAD = "attendance"
        private const val STUDENT_CLASS_MATERIALS_PAYLOAD = "materials"
        private const val STUDENT_CLASS_TASKS_PAYLOAD = "tasks"
        private const val STUDENT_CLASS_ASSESSMENTS_PAYLOAD = "assessments"
        private const val STUDENT_CLASS_POST_COMMENTS_PAYLOAD = "post_comments"
        private const val STUDENT_TASK_DETAIL_PAYLOAD = "task_detail"
        private const val STUDENT_CLASSES_CLASS_ID = "__classes__"
        private const val CLASS_FEED_MEDIA_DIR = "class_feed_media"
        // Item id used for payload types that hold a single entry per class.
        private const val SINGLE_ID = "__single__"
        // Payload-type names for student class data. Together with the owner and class id, each
        // one selects a group of rows in the student payload table and also names that group's
        // cached marker in sync state.
        private const val TYPE_STUDENT_CLASS_ASSESSMENTS = "assessments"
        private const val TYPE_STUDENT_CLASS_TASKS = "tasks"
        private const val TYPE_STUDENT_CLASS_MATERIALS = "materials"
        private const val TYPE_STUDENT_CLASS_ATTENDANCE = "attendance"
        private const val TYPE_STUDENT_TASK_DETAIL = "task_detail"

        // Marked volatile so a thread that reads INSTANCE outside the lock sees a fully built
        // repository and not a half-published reference.
        @Volatile
        private var INSTANCE: LocalSyncRepository? = null

        // Double-checked locking: the first null check avoids the lock once an instance exists,
        // and the second check inside synchronized stops two threads that both saw null from each
        // building a repository.
        private fun getInstance(context: Context): LocalSyncRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocalSyncRepository(AppLocalDatabase.getInstance(context)).also {
                    INSTANCE = it
                }
            }
        }

        // Keys for JSON blobs written through saveSyncState. An assessment id needs no
        // normalizing, so score sheet keys differ only by the number, for example id 15 gives
        // "cached_assessment_scores_15".
        private fun cachedAssessmentScoreSheetKey(assessmentId: Int): String =
            "cached_assessment_scores_$assessmentId"

        private fun cachedGradebookAssessmentsKey(subjectCode: String): String =
            "cached_gradebook_assessments_${subjectCode.trim().lowercase()}"

        // Subject and class parts are trimmed and lowercased, so " MATH101 " and "math101" share
        // one entry. A null class becomes empty text: subject " MATH101 " with no class gives
        // "cached_subject_gradebook_math101_", which is a different key from any class-specific
        // gradebook of that subject.
        private fun cachedSubjectGradebookKey(subjectCode: String, classId: String?): String =
            "cached_subject_gradebook_${subjectCode.trim().lowercase()}_${classId.orEmpty().trim().lowercase()}"

        private fun cachedTopPerformersGradebookKey(classId: String): String =
            "cached_top_performers_gradebook_${classId.trim().lowercase()}"

        private fun cachedStructuredScheduleSettingsKey(ownerAdminUsername: String): String =
            "cached_structured_schedule_settings_${ownerAdminUsername.trim().lowercase()}"

        // Returns an empty key when any part is blank, and every caller treats an empty key as "do
        // not read or write". Parts are trimmed first and the whole string is lowercased at the
        // end: class "C1", schedule "S2" and user "Ana" give
        // "cached_attendance_history_c1_s2_ana".
        private fun cachedAttendanceStudentHistoryKey(classId: String, scheduleId: String, username: String): String {
            val normalizedClassId = classId.trim()
            val normalizedScheduleId = scheduleId.trim()
            val normalizedUsername = username.trim()
            if (normalizedClassId.isBlank() || normalizedScheduleId.isBlank() || normalizedUsername.isBlank()) return ""
            return "cached_attendance_history_${normalizedClassId}_${normalizedScheduleId}_${normalizedUsername}".lowercase()
        }

        private fun cachedAtRiskStudentsKey(ownerAdminUsername: String): String =
            "cached_at_risk_students_${ownerAdminUsername.trim().lowercase()}"
    }

    /**
     * Reads the students cached for one admin owner; a blank owner returns an empty list without
     * touching the database. Each row's fields map one to one onto the network model, making this
     * the inverse of replaceStudents.
     */
    suspend fun getCachedStudents(ownerAdminUsername: String): List<AdminStudentItem> {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return emptyList()
        return database.studentDao().getAllForOwner(owner).map {
            AdminStudentItem(
                username = it.username,
                full_name = it.fullName,
                email = it.email,
                student_id = it.studentId,
                course = it.course,
                semester = it.semester,
                school_year = it.schoolYear,
                class_schedules = it.classSchedules,
                avatar_url = it.avatarUrl,
                avatar_pos_x = it.avatarPosX,
                avatar_pos_y = it.avatarPosY,
                avatar_scale = it.avatarScale
            )
        }
    }

    /**
     * Rewrites the whole student list of the trimmed owner through replaceForOwner, so any student
     * missing from items disappears from the cache. A blank owner writes nothing. nowIso is called
     * once per row, so rows written in one call may carry slightly different updatedAt values.
     */
    suspend fun replaceStudents(ownerAdminUsername: String, items: List<AdminStudentItem>) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        database.studentDao().replaceForOwner(
            owner,
            items.map {
                LocalStudentEntity(
                    ownerAdminUsername = owner,
                    username = it.username,
                    fullName = it.full_name,
                    email = it.email,
                    studentId = it.student_id,
                    course = it.course,
                    semester = it.semester,
                    schoolYear = it.school_year,
                    classSchedules = it.class_schedules,
                    avatarUrl = it.avatar_url,
                    avatarPosX = it.avatar_pos_x,
                    avatarPosY = it.avatar_pos_y,
                    avatarScale = it.avatar_scale,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun upsertCachedStudent(
        ownerAdminUsername: String,
        item: AdminStudentItem,
        originalUsername: String? = null
    ) {
        // Read-modify-write on the owner's full list: it loads every cached student, removes the
        // old entry, appends item, sorts and writes the whole list back through replaceStudents.
        // Two overlapping calls for the same owner could each write a list built from the same
        // starting state.
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        val current = getCachedStudents(owner).toMutableList()
        // Drop the entry under its previous username as well as any with the new one
        val target = originalUsername?.trim().orEmpty().ifBlank { item.username }
        // Both the old and new usernames are removed, ignoring case. Renaming "ann" to "anna" with
        // originalUsername "ann" drops the "ann" row and any existing "anna" row, so the edited
        // student appears exactly once; with no originalUsername only the current username is
        // matched.
        val filtered = current.filterNot {
            it.username.equals(target, ignoreCase = true) ||
                it.username.equals(item.username, ignoreCase = true)
        }
        // Orders the list by course compared in lowercase, then by student_id. For example,
        // courses "bsit" and "BSCS" compare as "bsit" and "bscs", so the BSCS students come first.
        val next = (filtered + item).sortedWith(compareBy({ it.course.lowercase() }, { it.student_id }))
        replaceStudents(owner, next)
    }

    suspend fun deleteCachedStudent(ownerAdminUsername: String, username: String) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        // Username comparison ignores case but the argument is not trimmed, so " ana" does not
        // match "ana". When no student matches, the unchanged list is still written back through
        // replaceStudents.
        val next = getCachedStudents(owner).filterNot { it.username.equals(username, ignoreCase = true) }
        replaceStudents(owner, next)
    }

    /**
     * Quizzes form one global list that is not scoped by owner, unlike the student cache above.
     */
    suspend fun getCachedQuizzes(): List<AdminQuizListItem> {
        return database.quizDao().getAll().map {
            AdminQuizListItem(
                quiz_id = it.quizId,
                title = it.title,
                duration = it.duration,
                quiz_type = it.quizType,
                subject_code = it.subjectCode,
                class_id = it.classId,
                course_restriction = it.courseRestriction,
                is_visible = it.isVisible,
                is_random = it.isRandom,
                results_released = it.resultsReleased,
                question_count = it.questionCount,
                submission_count = it.submissionCount,
                created_at = it.createdAt,
                updated_at = it.updatedAt
            )
        }
    }

    /**
     * Replaces the entire quiz table with items. updatedAt keeps the server's updated_at and falls
     * back to the local write time only when the server sent none.
     */
    suspend fun replaceQuizzes(items: List<AdminQuizListItem>) {
        database.quizDao().replaceAll(
            items.map {
                LocalQuizEntity(
                    quizId = it.quiz_id,
                    title = it.title,
                    duration = it.duration,
                    quizType = it.quiz_type,
                    subjectCode = it.subject_code,
                    classId = it.class_id,
                    courseRestriction = it.course_restriction,
                    isVisible = it.is_visible,
                    isRandom = it.is_random,
                    resultsReleased = it.results_released,
                    questionCount = it.question_count,
                    submissionCount = it.submission_count,
                    createdAt = it.created_at,
                    updatedAt = it.updated_at ?: nowIso()
                )
            }
        )
    }

    suspend fun upsertCachedQuiz(item: AdminQuizListItem) {
        // Removes any cached quiz with the same quiz_id, appends item so each quiz appears once,
        // and orders the result by created_at descending before rewriting the whole table through
        // replaceQuizzes.
        val next = getCachedQuizzes()
            .toMutableList()
            .filterNot { it.quiz_id == item.quiz_id }
            .plus(item)
            .sortedByDescending { it.created_at }
        replaceQuizzes(next)
    }

    suspend fun deleteCachedQuiz(quizId: Int) {
        // Rewrites the quiz table without the given id; an id that is not cached leaves the list
        // as it was.
        val next = getCachedQuizzes().filterNot { it.quiz_id == quizId }
        replaceQuizzes(next)
    }

    suspend fun getCachedQuizDetail(quizId: Int): AdminQuizDetailResponse? {
        // Null means this quiz's detail was never cached. Otherwise a response is built with
        // success set to true, and the questions are parsed from the JSON column that
        // upsertCachedQuizDetail writes.
        val cached = database.quizDetailDao().getByQuizId(quizId) ?: return null
        return AdminQuizDetailResponse(
            success = true,
            quiz = AdminQuizDetailItem(
                quiz_id = cached.quizId,
                title = cached.title,
                duration = cached.duration,
                quiz_type = cached.quizType,
                subject_code = cached.subjectCode,
                class_id = cached.classId,
                quiz_instruction = cached.quizInstruction,
                course_restriction = cached.courseRestriction,
                is_visible = cached.isVisible,
                is_random = cached.isRandom,
                results_released = cached.resultsReleased,
                questions = deserializeQuizQuestions(cached.questionsJson),
                updated_at = cached.updatedAt
            )
        )
    }

    suspend fun upsertCachedQuizDetail(item: AdminQuizDetailItem) {
        // Questions are stored as one JSON text column and read back by deserializeQuizQuestions.
        // updatedAt here is the local write time, not the quiz's own updated_at, so a later read
        // returns the time of caching.
        database.quizDetailDao().upsert(
            LocalQuizDetailEntity(
                quizId = item.quiz_id,
                title = item.title,
                duration = item.duration,
                quizType = item.quiz_type,
                subjectCode = item.subject_code,
                classId = item.class_id,
                quizInstruction = item.quiz_instruction,
                courseRestriction = item.course_restriction,
                isVisible = item.is_visible,
                isRandom = item.is_random,
                resultsReleased = item.results_released,
                questionsJson = gson.toJson(item.questions),
                updatedAt = nowIso()
            )
        )
    }

    suspend fun deleteCachedQuizDetail(quizId: Int) {
        database.quizDetailDao().deleteByQuizId(quizId)
    }

    suspend fun getNextCachedQuizId(): Int {
        // Returns one above the highest quiz id found in either the list table or the detail
        // table, so a new id does not collide with an id still held by either. Example: list max 7
        // and detail max 9 give 10; with both tables empty both maxima default to 0 and the result
        // is 1.
        val maxQuizId = database.quizDao().getMaxQuizId() ?: 0
        val maxDetailId = database.quizDetailDao().getMaxQuizId() ?: 0
        return maxOf(maxQuizId, maxDetailId) + 1
    }

    suspend fun getCachedAnnouncements(): List<AnnouncementItem> {
        // Uses the fixed "announcements" bucket of the shared announcement table. This bucket
        // never gets a cached marker, so an empty result cannot tell "never fetched" from "fetched
        // with no announcements".
        return database.announcementDao().getAll("announcements").map { it.toAnnouncementItem() }
    }

    suspend fun replaceAnnouncements(items: List<AnnouncementItem>) {
        // Replaces every row of the "announcements" bucket with items, stamping each row with the
        // current write time.
        database.announcementDao().replaceAll(
            "announcements",
            items.map {
                LocalAnnouncementEntity(
                    bucket = "announcements",
                    remoteId = it.id,
                    message = it.message,
                    senderUsername = it.sender_username,
                    recipientUsername = it.recipient_username,
                    isPrivate = it.is_private,
                    dateCreated = it.date_created,
                    attachmentUrl = it.attachment_url,
                    attachmentName = it.attachment_name,
                    attachmentMimeType = it.attachment_mime_type,
                    attachmentKind = it.attachment_kind,
                    isPinned = it.is_pinned,
                    pinnedAt = it.pinned_at,
                    pinnedByUsername = it.pinned_by_username,
                    updatedAt = nowIso()
                )
            }
        )
    }

    /**
     * The owner-less overloads use the buckets "admin_thread" (no peer) or "admin_thread_<peer>".
     * These are separate from the owner-scoped buckets used by the three-argument forms, so data
     * written through one family is not read through the other.
     */
    suspend fun getCachedAdminThread(): List<AdminMessageThreadItem> = getCachedAdminThread(null)

    suspend fun getCachedAdminThread(recipientUsername: String?): List<AdminMessageThreadItem> {
        // Returns whatever rows the bucket holds, or an empty list; no cached marker is checked on
        // this path.
        val bucket = adminThreadBucket(recipientUsername)
        return database.announcementDao().getAll(bucket).map { it.toAdminMessageThreadItem() }
    }

    // Returns null when no owner is known or the owner's bucket has never been cached.
    suspend fun getCachedAdminThread(
        ownerAdminUsername: String?,
        recipientUsername: String?
    ): List<AdminMessageThreadItem>? {
        // Owner and peer are trimmed and lowercased into the bucket name. Owner "Admin" with
        // recipient " Bob " reads bucket "admin_thread_admin_bob"; with a null or blank recipient
        // it reads "admin_thread_admin_broadcast".
        val owner = adminOwner(ownerAdminUsername.orEmpty())
        if (owner.isBlank()) return null
        val bucket = adminThreadBucket(owner, recipientUsername)
        // The marker only exists after the owner-aware replaceAdminThread has run for this bucket,
        // even with an empty list, so null here means the thread was never fetched.
        if (!hasCachedBucket(bucket)) return null
        return database.announcementDao().getAll(bucket).map { it.toAdminMessageThreadItem() }
    }

    suspend fun replaceAdminThread(items: List<AdminMessageThreadItem>) {
        // Delegates with no recipient, which writes the plain "admin_thread" bucket.
        replaceAdminThread(null, items)
    }

    suspend fun replaceAdminThread(
        recipientUsername: String?,
        items: List<AdminMessageThreadItem>
    ) {
        // Writes rows only and no cached marker, so the owner-aware getter never treats this
        // bucket as cached. The bucket name is recomputed for each row from the same recipient,
        // giving the same value every time.
        database.announcementDao().replaceAll(
            adminThreadBucket(recipientUsername),
            items.map {
                LocalAnnouncementEntity(
                    bucket = adminThreadBucket(recipientUsername),
                    remoteId = it.id,
                    message = it.message,
                    senderUsername = it.sender_username,
                    recipientUsername = it.recipient_username,
                    isPrivate = it.is_private,
                    dateCreated = it.date_created,
                    attachmentUrl = it.attachment_url,
                    attachmentName = it.attachment_name,
                    attachmentMimeType = it.attachment_mime_type,
                    attachmentKind = it.attachment_kind,
                    isPinned = it.is_pinned,
                    pinnedAt = it.pinned_at,
                    pinnedByUsername = it.pinned_by_username,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun replaceAdminThread(
        ownerAdminUsername: String?,
        recipientUsername: String?,
        items: List<AdminMessageThreadItem>
    ) {
        // A blank owner writes nothing, keeping rows out of buckets whose names would lack an
        // owner part.
        val owner = adminOwner(ownerAdminUsername.orEmpty())
        if (owner.isBlank()) return
        val bucket = adminThreadBucket(owner, recipientUsername)
        database.announcementDao().replaceAll(
            bucket,
            items.map {
                LocalAnnouncementEntity(
                    bucket = bucket,
                    remoteId = it.id,
                    message = it.message,
                    senderUsername = it.sender_username,
                    recipientUsername = it.recipient_username,
                    isPrivate = it.is_private,
                    dateCreated = it.date_created,
                    attachmentUrl = it.attachment_url,
                    attachmentName = it.attachment_name,
                    attachmentMimeType = it.attachment_mime_type,
                    attachmentKind = it.attachment_kind,
                    isPinned = it.is_pinned,
                    pinnedAt = it.pinned_at,
                    pinnedByUsername = it.pinned_by_username,
                    updatedAt = nowIso()
                )
            }
        )
        // The marker is written after the rows; if replaceAll throws, the bucket stays unmarked
        // and the owner-aware getter keeps returning null for it.
        markBucketCached(bucket)
    }

    suspend fun clearAllAdminThreads(ownerAdminUsername: String) {
        // Removes the rows of every bucket starting with the owner's prefix, then their markers.
        // This works because bucketCacheKey only prepends fixed text, so bucketCacheKey(prefix) is
        // itself a prefix of the marker key of each such bucket. For owner "admin", the rows of
        // "admin_thread_admin_bob" and the key "announcement_bucket_cached_admin_thread_admin_bob"
        // both go.
        val owner = adminOwner(ownerAdminUsername)
        if (owner.isBlank()) return
        // Every admin thread bucket of this owner starts with this prefix
        val prefix = "admin_thread_${owner}_"
        database.announcementDao().clearAllByBucketPrefix(prefix)
        database.syncStateDao().deleteByKeyPrefix(bucketCacheKey(prefix))
    }

    suspend fun getCachedAdminChatRecipients(ownerAdminUsername: String): List<AdminChatRecipientItem>? {
        // Recipients are stored as one JSON list under a per-owner sync-state key. Null means the
        // list was never saved, while text that fails to parse gives an empty list instead of
        // null.
        val owner = adminOwner(ownerAdminUsername)
        if (owner.isBlank()) return null
        val raw = database.syncStateDao().get(adminChatRecipientsKey(owner))?.value ?: return null
        val type = object : TypeToken<List<AdminChatRecipientItem>>() {}.type
        return runCatching { gson.fromJson<List<AdminChatRecipientItem>>(raw, type) }.getOrNull() ?: emptyList()
    }

    suspend fun replaceAdminChatRecipients(ownerAdminUsername: String, items: List<AdminChatRecipientItem>) {
        // A blank owner is ignored. Upserting one key means each save replaces the whole stored
        // recipient list for that owner.
        val owner = adminOwner(ownerAdminUsername)
        if (owner.isBlank()) return
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = adminChatRecipientsKey(owner),
                value = gson.toJson(items),
                updatedAt = nowIso()
            )
        )
    }

    suspend fun getCachedStudentMessages(ownerStudentUsername: String, classId: String? = null): List<AnnouncementItem>? {
        // Null when the owner is blank or the bucket was never filled by replaceStudentMessages,
        // so callers can tell "not cached" from "cached but empty".
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return null
        val bucket = studentMessagesBucket(owner, classId)
        if (!hasCachedBucket(bucket)) return null
        // Each item's class_id comes from the argument rather than from the row: the trimmed class
        // id, or null when it is blank.
        val normalizedClassId = classId?.trim().orEmpty()
        return database.announcementDao().getAll(bucket).map { entity ->
            entity.toAnnouncementItem(classId = normalizedClassId.ifBlank { null })
        }
    }

    suspend fun replaceStudentMessages(
        ownerStudentUsername: String,
        classId: String? = null,
        items: List<AnnouncementItem>
    ) {
        // The bucket is per student and per class: owner "Ana" with no class gives
        // "student_messages_ana_global", and class " C7 " gives "student_messages_ana_class_c7". A
        // blank owner writes nothing.
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return
        val bucket = studentMessagesBucket(owner, classId)
        database.announcementDao().replaceAll(
            bucket,
            items.map { item ->
                LocalAnnouncementEntity(
                    bucket = bucket,
                    remoteId = item.id,
                    message = item.message,
                    senderUsername = item.sender_username,
                    recipientUsername = item.recipient_username,
                    isPrivate = item.is_private,
                    dateCreated = item.date_created,
                    attachmentUrl = item.attachment_url,
                    attachmentName = item.attachment_name,
                    attachmentMimeType = item.attachment_mime_type,
                    attachmentKind = item.attachment_kind,
                    isPinned = item.is_pinned,
                    pinnedAt = item.pinned_at,
                    pinnedByUsername = item.pinned_by_username,
                    updatedAt = nowIso()
                )
            }
        )
        // Marks the bucket as cached even for an empty list, which makes getCachedStudentMessages
        // return an empty list instead of null afterwards.
        markBucketCached(bucket)
    }

    suspend fun getLocallyHiddenStudentMessageIds(ownerStudentUsername: String, classId: String? = null): Set<Int> {
        // Hidden ids are stored under their own sync-state key per bucket, so
        // replaceStudentMessages does not clear them; the set is returned for callers to filter
        // with and is empty for a blank owner.
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return emptySet()
        return getHiddenMessageIds(studentMessagesBucket(owner, classId))
    }

    suspend fun hideStudentMessagesLocally(ownerStudentUsername: String, classId: String? = null, ids: Collection<Int>) {
        val owner = studentOwner(ownerStudentUsername)
        // A blank owner or an empty id collection returns early, so no sync-state row is written
        // for nothing.
        if (owner.isBlank() || ids.isEmpty()) return
        addHiddenMessageIds(studentMessagesBucket(owner, classId), ids)
    }

    private suspend fun getHiddenMessageIds(bucket: String): Set<Int> {
        // An absent key or JSON that fails to parse both give an empty set rather than an error.
        val raw = database.syncStateDao().get(hiddenMessagesKey(bucket))?.value ?: return emptySet()
        val type = object : TypeToken<List<Int>>() {}.type
        return runCatching { gson.fromJson<List<Int>>(raw, type) }.getOrNull()?.toSet() ?: emptySet()
    }

    private suspend fun addHiddenMessageIds(bucket: String, ids: Collection<Int>) {
        // Union of stored and new ids, so repeats are not duplicated: stored [3, 5] plus new [5,
        // 8] gives the set {3, 5, 8}, written back as a JSON list.
        val updated = getHiddenMessageIds(bucket) + ids
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = hiddenMessagesKey(bucket),
                value = gson.toJson(updated.toList()),
                updatedAt = nowIso()
            )
        )
    }

    private fun hiddenMessagesKey(bucket: String): String {
        return "locally_hidden_messages_$bucket"
    }


    suspend fun getCachedChatRecipients(): List<AdminChatRecipientItem> {
        // Reads the global chat recipient table, which is separate from the per-owner JSON copy
        // handled by getCachedAdminChatRecipients.
        return database.chatRecipientDao().getAll().map {
            AdminChatRecipientItem(
                username = it.username,
                full_name = it.fullName,
                course = it.course,
                status = it.status,
                current_activity = it.currentActivity,
                avatar_url = it.avatarUrl,
                latest_message_id = it.latestMessageId,
                latest_message_sender = it.latestMessageSender,
                student_message_count = it.studentMessageCount
            )
        }
    }

    suspend fun replaceChatRecipients(items: List<AdminChatRecipientItem>) {
        // Replaces the whole global recipient table with items, stamping each row with the write
        // time.
        database.chatRecipientDao().replaceAll(
            items.map {
                LocalChatRecipientEntity(
                    username = it.username,
                    fullName = it.full_name,
                    course = it.course,
                    status = it.status,
                    currentActivity = it.current_activity,
                    avatarUrl = it.avatar_url,
                    latestMessageId = it.latest_message_id,
                    latestMessageSender = it.latest_message_sender,
                    studentMessageCount = it.student_message_count,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedNotifications(): List<AdminNotificationItem> {
        // Notifications are one global list; the key column built on write is not returned to
        // callers.
        return database.notificationDao().getAll().map {
            AdminNotificationItem(
                message = it.message,
                read = it.read,
                created_at = it.createdAt,
                type = it.type
            )
        }
    }

    suspend fun replaceNotifications(items: List<AdminNotificationItem>) {
        // Each row's key comes from buildNotificationKey with the list index, so two notifications
        // with the same time, type and message still get distinct keys. A null message is stored
        // as empty text.
        database.notificationDao().replaceAll(
            items.mapIndexed { index, item ->
                LocalNotificationEntity(
                    notificationKey = buildNotificationKey(item, index),
                    message = item.message.orEmpty(),
                    read = item.read,
                    createdAt = item.created_at,
                    type = item.type,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedResults(username: String): List<AdminStudentQuizResultItem> {
        // The username reaches the DAO exactly as given, without the trim that
        // replaceResultsForUsername applies on write.
        return database.resultDao().getByUsername(username).map {
            AdminStudentQuizResultItem(
                username = it.username,
                result_id = it.resultId,
                quiz_id = it.quizId,
                quiz_name = it.quizName,
                subject_code = it.subjectCode,
                score = it.score,
                total = it.total,
                percentage = it.percentage,
                percentage_final = it.percentageFinal,
                date_taken = it.dateTaken,
                remarks = it.remarks,
                attempt_number = it.attemptNumber,
                total_attempts = it.totalAttempts
            )
        }
    }

    suspend fun replaceResults(items: List<AdminStudentQuizResultItem>) {
        // Uses the username of the first item as the owner of the whole list.
        val username = items.firstOrNull()?.username.orEmpty()
        // A list that is empty, or whose first item has no username, writes nothing and leaves the
        // old cache in place.
        if (username.isBlank()) return
        replaceResultsForUsername(username, items)
    }

    suspend fun replaceResultsForUsername(username: String, items: List<AdminStudentQuizResultItem>) {
        // Replaces every cached result of the trimmed username. A row whose own username is null
        // or blank is stored under that trimmed username, so the next getCachedResults for it
        // still finds the row.
        val safeUsername = username.trim()
        if (safeUsername.isBlank()) return
        database.resultDao().replaceByUsername(
            safeUsername,
            items.map {
                LocalResultEntity(
                    resultId = it.result_id,
                    username = it.username.orEmpty().ifBlank { safeUsername },
                    quizId = it.quiz_id,
                    quizName = it.quiz_name,
                    subjectCode = it.subject_code,
                    score = it.score,
                    total = it.total,
                    percentage = it.percentage,
                    percentageFinal = it.percentage_final,
                    dateTaken = it.date_taken,
                    remarks = it.remarks,
                    attemptNumber = it.attempt_number,
                    totalAttempts = it.total_attempts,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedResultDetail(resultId: Int): AdminStudentResultDetailResponse? {
        // Null when this result's detail was never cached. Question evaluations are parsed back
        // from their JSON column by deserializeQuestionEvaluations.
        val entity = database.resultDetailDao().getByResultId(resultId) ?: return null
        return AdminStudentResultDetailResponse(
            true,
            quiz_id = entity.quizId,
            result_id = entity.resultId,
            attempt_number = entity.attemptNumber,
            total_attempts = entity.totalAttempts,
            retake_label = entity.retakeLabel,
            data = AdminStudentResultDetailData(
                score = entity.score,
                total = entity.total,
                percentage = entity.percentage,
                percentage_final = entity.percentageFinal,
                date_taken = entity.dateTaken,
                question_evaluations = deserializeQuestionEvaluations(entity.questionEvaluationsJson),
                remarks = entity.remarks
            ),
            quiz_title = entity.quizTitle
        )
    }

    suspend fun upsertCachedResultDetail(
        username: String,
        item: AdminStudentResultDetailResponse
    ) {
        // Stored per result id; the username comes from the argument, and question evaluations are
        // flattened into one JSON text column.
        database.resultDetailDao().upsert(
            LocalResultDetailEntity(
                resultId = item.result_id,
                username = username,
                quizId = item.quiz_id,
                quizTitle = item.quiz_title,
                score = item.data.score,
                total = item.data.total,
                percentage = item.data.percentage,
                percentageFinal = item.data.percentage_final,
                dateTaken = item.data.date_taken,
                remarks = item.data.remarks,
                attemptNumber = item.attempt_number,
                totalAttempts = item.total_attempts,
                retakeLabel = item.retake_label,
                questionEvaluationsJson = gson.toJson(item.data.question_evaluations),
                updatedAt = nowIso()
            )
        )
    }

    suspend fun getCachedGradebookRows(quizId: Int): List<AdminGradebookResultRow> {
        // Rows are read for one quiz id, and each maps field by field onto the network row model.
        return database.gradebookDao().getByQuizId(quizId).map {
            AdminGradebookResultRow(
                username = it.username,
                full_name = it.fullName,
                student_id = it.studentId,
                course = it.course,
                semester = it.semester,
                school_year = it.schoolYear,
                avatar_url = it.avatarUrl,
                result_id = it.resultId,
                quiz_id = it.quizId,
                quiz_name = it.quizName,
                subject_code = it.subjectCode,
                score = it.score,
                total = it.total,
                percentage = it.percentage,
                percentage_final = it.percentageFinal,
                date_taken = it.dateTaken,
                remarks = it.remarks,
                retake_label = it.retakeLabel,
                attempt_number = it.attemptNumber,
                total_attempts = it.totalAttempts
            )
        }
    }

    suspend fun replaceGradebookRows(quizId: Int, items: List<AdminGradebookResultRow>) {
        // Replaces all rows of this quiz. cacheKey joins quiz id, result id and username with
        // colons, so quiz 12, result 40 and user "ana" give "12:40:ana"; several attempts by the
        // same student therefore stay separate rows.
        database.gradebookDao().replaceByQuizId(
            quizId,
            items.map {
                LocalGradebookRowEntity(
                    cacheKey = "${quizId}:${it.result_id}:${it.username}",
                    quizId = quizId,
                    username = it.username,
                    fullName = it.full_name,
                    studentId = it.student_id,
                    course = it.course,
                    semester = it.semester,
                    schoolYear = it.school_year,
                    avatarUrl = it.avatar_url,
                    resultId = it.result_id,
                    quizName = it.quiz_name,
                    subjectCode = it.subject_code,
                    score = it.score,
                    total = it.total,
                    percentage = it.percentage,
                    percentageFinal = it.percentage_final,
                    dateTaken = it.date_taken,
                    remarks = it.remarks,
                    retakeLabel = it.retake_label,
                    attemptNumber = it.attempt_number,
                    totalAttempts = it.total_attempts,
                    updatedAt = nowIso()
                )
            }
        )
    }

    // Saves and loads cached admin data (gradebooks, at-risk students, schedule
    // settings, attendance history and assessments) as JSON in sync state.
    suspend fun saveCachedSubjectGradebook(
        subjectCode: String,
        payload: AdminSubjectGradebookResponse,
        classId: String?
    ) {
        // A blank subject skips both writes. After the whole response is saved under a
        // subject-and-class key, its assessments are also saved under a subject-only key, so
        // getCachedGradebookAssessments returns the assessments from the most recent save for that
        // subject, whichever class it was for.
        if (subjectCode.isBlank()) return
        saveSyncState(
            key = cachedSubjectGradebookKey(subjectCode, classId),
            value = gson.toJson(payload)
        )
        saveCachedGradebookAssessments(subjectCode, payload.assessments)
    }

    suspend fun getCachedSubjectGradebook(subjectCode: String, classId: String?): AdminSubjectGradebookResponse? {
        // Null when nothing is stored or the stored JSON cannot be parsed.
        val raw = getSyncState(cachedSubjectGradebookKey(subjectCode, classId))
        if (raw.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson(raw, AdminSubjectGradebookResponse::class.java)
        }.getOrNull()
    }

    suspend fun saveCachedAtRiskStudents(
        ownerAdminUsername: String,
        rows: List<AdminRiskStudentRow>
    ) {
        val cleanAdmin = ownerAdminUsername.trim()
        // The owner is trimmed before the key is built and a blank owner writes nothing; the whole
        // row list is stored as one JSON value.
        if (cleanAdmin.isBlank()) return
        saveSyncState(
            key = cachedAtRiskStudentsKey(cleanAdmin),
            value = gson.toJson(rows)
        )
    }

    suspend fun getCachedAtRiskStudents(ownerAdminUsername: String): List<AdminRiskStudentRow>? {
        // Null for a blank owner, a missing entry or JSON that fails to parse, so callers see no
        // difference between these cases.
        val cleanAdmin = ownerAdminUsername.trim()
        if (cleanAdmin.isBlank()) return null
        val raw = getSyncState(cachedAtRiskStudentsKey(cleanAdmin))
        if (raw.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson<List<AdminRiskStudentRow>>(raw, object : TypeToken<List<AdminRiskStudentRow>>() {}.type)
        }.getOrNull()
    }

    suspend fun saveCachedTopPerformersGradebook(
        classId: String,
        payload: AdminSubjectGradebookResponse
    ) {
        val cleanClassId = classId.trim()
        // Stored per trimmed class id, separately from the subject gradebook keys, so saving one
        // does not change the other.
        if (cleanClassId.isBlank()) return
        saveSyncState(
            key = cachedTopPerformersGradebookKey(cleanClassId),
            value = gson.toJson(payload)
        )
    }

    suspend fun getCachedTopPerformersGradebook(
        classId: String
    ): AdminSubjectGradebookResponse? {
        val cleanClassId = classId.trim()
        // Null for a blank class id, a missing entry or unparsable JSON.
        if (cleanClassId.isBlank()) return null
        val raw = getSyncState(cachedTopPerformersGradebookKey(cleanClassId))
        if (raw.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson(raw, AdminSubjectGradebookResponse::class.java)
        }.getOrNull()
    }

    suspend fun saveCachedStructuredScheduleSettings(
        ownerAdminUsername: String,
        items: List<AdminClassScheduleItem>
    ) {
        val cleanAdmin = ownerAdminUsername.trim()
        // The schedule list of one admin is saved as a single JSON value, replacing any earlier
        // list for that admin.
        if (cleanAdmin.isBlank()) return
        saveSyncState(
            key = cachedStructuredScheduleSettingsKey(cleanAdmin),
            value = gson.toJson(items)
        )
    }

    suspend fun getCachedStructuredScheduleSettings(
        ownerAdminUsername: String
    ): List<AdminClassScheduleItem> {
        val cleanAdmin = ownerAdminUsername.trim()
        // Never returns null: a blank owner, a missing entry and any parse failure all end as an
        // empty list.
        if (cleanAdmin.isBlank()) return emptyList()
        val raw = getSyncState(cachedStructuredScheduleSettingsKey(cleanAdmin))
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            gson.fromJson<List<AdminClassScheduleItem>?>(
                raw,
                object : TypeToken<List<AdminClassScheduleItem>>() {}.type
            )
        } catch (_: Throwable) {
            null
        } ?: emptyList()
    }

    suspend fun saveCachedAttendanceStudentHistory(
        classId: String,
        scheduleId: String,
        username: String,
        payload: AdminAttendanceStudentHistoryResponse
    ) {
        // When any of class, schedule or username is blank the key is empty and nothing is
        // written.
        val key = cachedAttendanceStudentHistoryKey(classId, scheduleId, username)
        if (key.isBlank()) return
        saveSyncState(
            key = key,
            value = gson.toJson(payload)
        )
    }

    suspend fun getCachedAttendanceStudentHistory(
        classId: String,
        scheduleId: String,
        username: String
    ): AdminAttendanceStudentHistoryResponse? {
        val key = cachedAttendanceStudentHistoryKey(classId, scheduleId, username)
        // An empty key, a missing entry or unparsable JSON all give null.
        if (key.isBlank()) return null
        val raw = getSyncState(key)
        if (raw.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson(raw, AdminAttendanceStudentHistoryResponse::class.java)
        }.getOrNull()
    }

    suspend fun saveCachedGradebookAssessments(
        subjectCode: String,
        items: List<AdminSubjectGradebookAssessmentItem>
    ) {
        // The assessment list is stored under the subject-only key; saveCachedSubjectGradebook
        // also calls this with the gradebook's assessments.
        if (subjectCode.isBlank()) return
        saveSyncState(
            key = cachedGradebookAssessmentsKey(subjectCode),
            value = gson.toJson(items)
        )
    }

    suspend fun getCachedGradebookAssessments(subjectCode: String): List<AdminSubjectGradebookAssessmentItem> {
        // A missing entry gives an empty list, as does a null parse. Parse exceptions are not
        // caught here, so malformed stored text reaches the caller.
        val raw = getSyncState(cachedGradebookAssessmentsKey(subjectCode)).orEmpty()
        if (raw.isBlank()) return emptyList()
        val listType = object : TypeToken<List<AdminSubjectGradebookAssessmentItem>>() {}.type
        return gson.fromJson<List<AdminSubjectGradebookAssessmentItem>>(raw, listType).orEmpty()
    }

    suspend fun saveCachedAssessmentScoreSheet(
        assessmentId: Int,
        payload: AdminGradebookAssessmentScoreSheetResponse
    ) {
        // An assessment id of 0 is skipped, both here and on delete.
        if (assessmentId == 0) return
        saveSyncState(cachedAssessmentScoreSheetKey(assessmentId), gson.toJson(payload))
    }

    suspend fun getCachedAssessmentScoreSheet(assessmentId: Int): AdminGradebookAssessmentScoreSheetResponse? {
        // Blank stored text counts as absent and gives null, which is how
        // deleteCachedAssessmentScoreSheet's empty write reads back.
        val raw = getSyncState(cachedAssessmentScoreSheetKey(assessmentId)).orEmpty()
        if (raw.isBlank()) return null
        return runCatching {
            gson.fromJson(raw, AdminGradebookAssessmentScoreSheetResponse::class.java)
        }.getOrNull()
    }

    suspend fun deleteCachedAssessmentScoreSheet(assessmentId: Int) {
        if (assessmentId == 0) return
        // Deletes by overwriting the value with empty text instead of removing the key; the getter
        // treats blank as missing and returns null afterwards.
        saveSyncState(cachedAssessmentScoreSheetKey(assessmentId), "")
    }

    suspend fun getCachedAttendanceStudents(scheduleName: String): List<AdminAttendanceStudentItem> {
        // Students are cached per schedule name, passed to the DAO as given.
        return database.attendanceStudentDao().getByScheduleName(scheduleName).map {
            AdminAttendanceStudentItem(
                username = it.username,
                full_name = it.fullName,
                student_id = it.studentId,
                course = it.course
            )
        }
    }

    suspend fun replaceAttendanceStudents(scheduleName: String, items: List<AdminAttendanceStudentItem>) {
        // Replaces every student row of this schedule name with items.
        database.attendanceStudentDao().replaceByScheduleName(
            scheduleName,
            items.map {
                LocalAttendanceStudentEntity(
                    scheduleName = scheduleName,
                    username = it.username,
                    fullName = it.full_name,
                    studentId = it.student_id,
                    course = it.course,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedAttendanceRecords(scheduleName: String): Map<String, AdminAttendanceDayRecord> {
        // Rebuilds the map keyed by dateKey; if two rows ever shared a dateKey, the later one in
        // the DAO's order would overwrite the earlier.
        val output = mutableMapOf<String, AdminAttendanceDayRecord>()
        database.attendanceRecordDao().getByScheduleName(scheduleName).forEach {
            output[it.dateKey] = AdminAttendanceDayRecord(
                locked = it.locked,
                records = it.records,
                indication_color = it.indicationColor
            )
        }
        return output
    }

    suspend fun replaceAttendanceRecords(scheduleName: String, items: Map<String, AdminAttendanceDayRecord>) {
        // Replaces all records of the schedule; each map entry becomes one row keyed by its date
        // text.
        database.attendanceRecordDao().replaceByScheduleName(
            scheduleName,
            items.map { (dateKey, payload) ->
                LocalAttendanceRecordEntity(
                    scheduleName = scheduleName,
                    dateKey = dateKey,
                    locked = payload.locked,
                    records = payload.records,
                    indicationColor = payload.indication_color,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun saveAttendanceSchedules(items: List<String>) {
        // The schedule name list is stored under one fixed global key, so each save replaces the
        // previous list.
        saveSyncState("cached_attendance_schedules", gson.toJson(items))
    }

    suspend fun getCachedAttendanceSchedules(): List<String> {
        val raw = getSyncState("cached_attendance_schedules").orEmpty()
        if (raw.isBlank()) return emptyList()
        val listType = object : TypeToken<List<String>>() {}.type
        // A missing entry or a null parse gives an empty list; parse exceptions are not caught.
        return gson.fromJson<List<String>>(raw, listType).orEmpty()
    }

    suspend fun enqueueMutation(
        entityType: String,
        entitySyncUuid: String?,
        operation: String,
        payload: Map<String, Any?>
    ) {
        // Each call adds a new queue row with a random queue UUID and status "pending"; a null
        // entitySyncUuid is stored as empty text. Nothing here merges calls, so two edits of the
        // same entity produce two rows.
        database.syncQueueDao().insert(
            LocalSyncQueueEntity(
                queueUuid = UUID.randomUUID().toString(),
                entityType = entityType,
                entitySyncUuid = entitySyncUuid.orEmpty(),
                operation = operation,
                payload = payload,
                status = "pending",
                createdAt = nowIso(),
                updatedAt = nowIso()
            )
        )
    }

    suspend fun getPendingMutations(entityType: String? = null, operation: String? = null): List<LocalSyncQueueEntity> {
        // Filtering happens in memory on the rows returned by getByStatus(); a null entityType or
        // operation matches any value.
        return database.syncQueueDao().getByStatus().filter {
            (entityType == null || it.entityType == entityType) &&
                (operation == null || it.operation == operation)
        }
    }

    suspend fun deleteMutation(id: Long) {
        // Removes one queue row by its database id, for example after it has been sent.
        database.syncQueueDao().deleteById(id)
    }

    /**
     * Random UUID text for callers that need a sync id before an entity has a server id.
     */
    fun newSyncUuid(): String = UUID.randomUUID().toString()

    suspend fun saveSyncState(key: String, value: String) {
        // Generic key-value store behind the JSON caches and cached markers in this class; the
        // upsert means a second save under the same key replaces the earlier value.
        database.syncStateDao().upsert(
            LocalSyncStateEntity(key, value, nowIso())
        )
    }

    suspend fun getSyncState(key: String): String? {
        // Null when the key was never written; an entry deleted by writing empty text returns
        // empty text here.
        return database.syncStateDao().get(key)?.value
    }


    suspend fun saveCachedAdminSettingsInfo(
        ownerAdminUsername: String,
        info: AdminSettingsInfo
    ) {
        // The owner is trimmed but not lowercased here, unlike the keys built with adminOwner, so
        // "Admin" and "admin" are separate entries.
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return

        saveSyncState(
            key = adminSettingsInfoCacheKey(owner),
            value = gson.toJson(info)
        )
    }

    suspend fun getCachedAdminSettingsInfo(
        ownerAdminUsername: String
    ): AdminSettingsInfo? {
        val owner = ownerAdminUsername.trim()
        // Null for a blank owner, blank stored text or JSON that fails to parse.
        if (owner.isBlank()) return null

        val raw = getSyncState(adminSettingsInfoCacheKey(owner)).orEmpty()
        if (raw.isBlank()) return null

        return runCatching {
            gson.fromJson(raw, AdminSettingsInfo::class.java)
        }.getOrNull()
    }

    private fun adminSettingsInfoCacheKey(owner: String): String {
        return "admin_settings_info:$owner"
    }

    suspend fun getCachedEducatorClasses(ownerAdminUsername: String): List<StudentClassSummary> {
        // The owner is trimmed but not lowercased, so it must match the text used by
        // replaceEducatorClasses. Only the row count is logged, not the class data.
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return emptyList()

        val rows = database.educatorClassDao().getAllForOwner(owner)
        Log.i("SMAS_CLASS_CACHE", "READ classes owner='$owner' rows=${rows.size}")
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
                educator_username = row.educatorUsername,
                educator_name = row.educatorName,
            )
        }
    }

    suspend fun replaceEducatorClasses(
        ownerAdminUsername: String,
        items: List<StudentClassSummary>
    ) {
        // Replaces every class of the trimmed owner with items; a blank owner writes nothing.
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        Log.i("SMAS_CLASS_CACHE", "WRITE classes owner='$owner' rows=${items.size}")

        database.educatorClassDao().replaceForOwner(
            ownerAdminUsername = owner,
            items = items.map { item ->
                LocalEducatorClassEntity(
                    ownerAdminUsername = owner,
                    classId = item.class_id,
                    className = item.class_name,
                    section = item.section,
                    subject = item.subject,
                    subjectCode = item.subject_code,
                    classCode = item.class_code,
                    status = item.status,
                    semester = item.semester,
                    schoolYear = item.school_year,
                    educatorUsername = item.educator_username,
                    educatorName = item.educator_name,
                    updatedAt = nowIso()
                )
            }
        )
    }

    suspend fun getCachedEducatorClassStudents(
        ownerAdminUsername: String,
        classId: String
    ): List<EducatorClassStudent> {
        // Owner and class id are trimmed but not lowercased; either one blank gives an empty list.
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return emptyList()

        val rows = database.educatorClassStudentDao().getForClass(owner, cls)
        Log.i("SMAS_CLASS_CACHE", "READ students owner='$owner' class='$cls' rows=${rows.size}")
        return rows.map { row ->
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

    suspend fun replaceEducatorClassStudents(
        ownerAdminUsername: String,
        classId: String,
        items: List<EducatorClassStudent>
    ) {
        // Replaces the student list of one class of one owner, leaving other classes untouched.
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return
        Log.i("SMAS_CLASS_CACHE", "WRITE students owner='$owner' class='$cls' rows=${items.size}")

        database.educatorClassStudentDao().replaceForClass(
            ownerAdminUsername = owner,
            classId = cls,
            items = items.map { item ->
                LocalEducatorClassStudentEntity(
                    ownerAdminUsername = owner,
                    classId = cls,
                    userId = item.user_id,
                    username = item.username,
                    fullName = item.full_name,
                    email = item.email,
                    studentId = item.student_id,
                    course = item.course,
                    enrolledAt = item.enrolled_at,
                    status = item.status,
                    updatedAt = nowIso()
                )
            }
        )
    }

    // Returns null when this class has never been cached, so callers can tell
    // "not cached yet" apart from "cached with no removed students".
    suspend fun getCachedEducatorRemovedClassStudents(
        ownerAdminUsername: String,
        classId: String
    ): List<EducatorClassStudent>? {
        // Owner and class are trimmed, not lowercased, so they must match the text used on write.
        // A blank part also gives null rather than an empty list.
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return null

        val cacheState = database
            .educatorRemovedClassStudentCacheStateDao()
            .getForClass(owner, cls)

        if (cacheState == null) return null

        // Only reached when the cache state row exists, so an empty row list here means the class
        // was cached with no removed students.
        val rows = database.educatorRemovedClassStudentDao().getForClass(owner, cls)
        Log.i("SMAS_CLASS_CACHE", "READ removed students owner='$owner' class='$cls' rows=${rows.size}")

        return rows.map { row ->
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

    suspend fun replaceEducatorRemovedClassStudents(
        ownerAdminUsername: String,
        classId: String,
        items: List<EducatorClassStudent>
    ) {
        // Rows for the class are replaced first; the cache state row that
        // getCachedEducatorRemovedClassStudents checks is written after them.
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return
        Log.i("SMAS_CLASS_CACHE", "WRITE removed students owner='$owner' class='$cls' rows=${items.size}")

        database.educatorRemovedClassStudentDao().replaceForClass(
            ownerAdminUsername = owner,
            classId = cls,
            items = items.map { item ->
                LocalEducatorRemovedClassStudentEntity(
                    ownerAdminUsername = owner,
                    classId = cls,
                    userId = item.user_id,
                    username = item.username,
                    fullName = item.full_name,
                    email = item.email,
                    studentId = item.student_id,
                    course = item.course,
                    enrolledAt = item.enrolled_at,
                    status = item.status,
                    updatedAt = nowIso()
                )
            }
        )

        // Marks this class as cached, even when the list is empty.
        database.educatorRemovedClassStudentCacheStateDao().upsert(
            LocalEducatorRemovedClassStudentCacheStateEntity(
                ownerAdminUsername = owner,
                classId = cls,
                cachedAt = nowIso()
            )
        )
    }

    suspend fun getCachedEducatorClassMaterials(
        ownerAdminUsername: String,
        classId: String,
    ): List<AdminClassMaterialItem> {
        val usernameKey = ownerAdminUsername.trim()
        val classKey = classId.trim()
        if (usernameKey.isBlank() || classKey.isBlank()) return emptyList()
        // Each row prefers a non-blank local file URI over the server file_url, so a material
        // downloaded earlier opens from the device.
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
        if (usernameKey.isBlank() || classKey.isBlank()) return
        // The local URIs map is read before replaceForClass because the new rows are built from
        // server items, which carry none. A material that was not cached before gets empty text,
        // and one that the server no longer lists loses its URI along with its row.
        val dao = database.educatorClassMaterialDao()
        // Keep the local file URIs already stored for these materials.
        val currentLocalUris = dao.getForClass(usernameKey, classKey)
            .associate { it.materialId to it.localFileUri }
        dao.replaceForClass(
            ownerAdminUsername = usernameKey,
            classId = classKey,
            items = items.map { item ->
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
        // Each task row runs one more query for its attachments, so the work grows with the number
        // of tasks. Attachment URLs prefer a non-blank local copy, and the submission summary is
        // rebuilt from the count columns on the task row.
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
                                created_at = attachment.createdAt,
                            )
                        },
                    submission_summary = AdminClassTaskSubmissionSummary(
                        assigned = row.assignedCount,
                        submitted = row.submittedCount,
                        late = row.lateCount,
                        graded = row.gradedCount,
                        missing = row.missingCount,
                    ),
                )
            }
    }


    suspend fun replaceEducatorClassTasks(
        ownerAdminUsername: String,
        classId: String,
        items: List<AdminClassTaskItem>
    ) {
        val owner = ownerAdminUsername.trim()
        val cls = classId.trim()
        if (owner.isBlank() || cls.isBlank()) return

        val taskDao = database.educatorClassTaskDao()
        val attachmentDao = database.educatorClassTaskAttachmentDao()

        // Existing attachments are gathered task by task before anything is deleted, since
        // deleteForClass below removes them. In the map built from them, `a to b to c` groups as
        // (a to b) to c, so the key is the pair (taskId, attachmentId) and the value is the local
        // URI.
        val existingTasks = taskDao.getForClass(owner, cls)
        val existingAttachments = mutableListOf<LocalEducatorClassTaskAttachmentEntity>()
        existingTasks.forEach { t ->
            existingAttachments += attachmentDao.getForTask(owner, cls, t.taskId)
        }
        // Keep already downloaded file URIs when the attachments are rewritten below.
        val existingLocalUriMap = existingAttachments.associate { it.taskId to it.attachmentId to it.localFileUri }

        // Task rows are replaced first; the submission summary is flattened into the count columns
        // that getCachedEducatorClassTasks reads back.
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

        // All attachments of the class are dropped and rewritten from items. Tasks with a blank id
        // get no attachments, and a known (task, attachment) pair keeps its downloaded URI while
        // new ones get empty text.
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
            // Skips the insert when a task has no attachments.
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
        if (owner.isBlank() || cls.isBlank() || task.isBlank()) return null

        // Null when any key is blank or no summary row exists. replaceEducatorTaskSubmissions
        // always writes a summary, so its presence marks this task's submissions as cached.
        val summary = database.educatorTaskSubmissionSummaryDao().getForTask(owner, cls, task) ?: return null
        val rows = database.educatorTaskSubmissionRowDao().getForTask(owner, cls, task)
        val attachmentDao = database.educatorTaskSubmissionAttachmentDao()
        // One attachment query runs per student row, keyed by the student's user id.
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
            // A blank submissionId is how replaceEducatorTaskSubmissions stores a row with no
            // submission, so it turns back into a null submission here.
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
                    status = row.submissionStatus,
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
                status = row.rowStatus
            )
        }
        // The task itself comes from the cached task list of the class and is null when that list
        // does not contain it.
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
            submissions = mappedRows,
            null
        )
    }

    suspend fun replaceEducatorTaskSubmissions(
        ownerAdminUsername: String,
        classId: String,
        taskId: String,
        payload: AdminTaskSubmissionsResponse
    ) {
        // Writes the student rows, then the attachments, then the summary, each replaced only for
        // this one task.
        val owner = ownerAdminUsername.trim()
        val classValue = classId.trim()
        val taskValue = taskId.trim()
        if (owner.isBlank() || classValue.isBlank() || taskValue.isBlank()) return
        val rowDao = database.educatorTaskSubmissionRowDao()
        val attachmentDao = database.educatorTaskSubmissionAttachmentDao()
        val summaryDao = database.educatorTaskSubmissionSummaryDao()
        // Remember already downloaded local file URIs so they survive the replacement.
        val existingRows = rowDao.getForTask(owner, classValue, taskValue)
        // Keyed by Triple(task id, student user id, attachment id), so the same attachment id
        // under two students keeps two separate local URIs.
        val existingAttachments = existingRows.flatMap { row ->
            attachmentDao.getForStudent(owner, classValue, taskValue, row.studentUserId)
        }.associateBy { Triple(it.taskId, it.studentUserId, it.attachmentId) }
        // A row without a submission stores empty text in submissionId and the text fields, and
        // null in the nullable ones such as score and gradedAt.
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
                    studentId = item.student.student_id,
                    studentCourse = item.student.course,
                    rowStatus = item.status,
                    submissionId = item.submission?.submission_id.orEmpty(),
                    submittedAt = item.submission?.submitted_at,
                    textResponse = item.submission?.text_response.orEmpty(),
                    linkResponse = item.submission?.link_response.orEmpty(),
                    submissionStatus = item.submission?.status.orEmpty(),
                    score = item.submission?.score,
                    feedback = item.submission?.feedback.orEmpty(),
                    gradedAt = item.submission?.graded_at,
                    gradedByUserId = item.submission?.graded_by_user_id,
                    submissionUpdatedAt = item.submission?.updated_at
                )
            }
        )
        // Old attachments are deleted only after their local URIs were captured above; each new
        // attachment row takes the URI of its matching old row, or empty text.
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
            if (attachmentEntities.isNotEmpty()) {
                attachmentDao.insertAll(attachmentEntities)
            }
        }
        // The summary is deleted and reinserted; the read side uses this row as the task's cached
        // marker.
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
        if (owner.isBlank() || classValue.isBlank()) return emptyList()
        // Schedules are read for one trimmed owner and class; blank parts give an empty list.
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

    suspend fun replaceEducatorClassAttendanceSchedules(
        ownerAdminUsername: String,
        classId: String,
        items: List<AdminClassScheduleItem>
    ) {
        val owner = ownerAdminUsername.trim()
        val classValue = classId.trim()
        if (owner.isBlank() || classValue.isBlank()) return
        // Replaces every schedule row of the class with items.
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
        // Null when any key part is blank or no record exists for that date. The pendingSync flag
        // is not part of the returned record.
        val owner = ownerAdminUsername.trim()
        val classValue = classId.trim()
        val scheduleValue = scheduleId.trim()
        val dateValue = attendanceDate.trim()
        if (owner.isBlank() || classValue.isBlank() || scheduleValue.isBlank() || dateValue.isBlank()) {
            return null
        }
        val entity = database.educatorClassAttendanceRecordDao()
            .getRecord(owner, classValue, scheduleValue, dateValue)
            ?: return null
        return AdminAttendanceDayRecord(
            locked = entity.locked,
            records = entity.records,
            indication_color = entity.indicationColor
        )
    }

    // This file shows part 11 of 15 of LocalSyncRepository: the educator attendance,
    // grade draft and student class cache operations. The members below are declared
    // in other parts and are used here:
    //   private suspend fun hasStudentClassPayloadCache(ownerStudentUsername: String, classId: String, payloadType: String): Boolean
    //   private suspend fun markStudentClassPayloadCached(ownerStudentUsername: String, classId: String, payloadType: String)
    //   private fun studentOwner(value: String): String
    //   fun nowIso(): String
    suspend fun getCachedEducatorClassAttendanceRecords(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
    ): Map<String, AdminAttendanceDayRecord> {
        // Keyed by attendance date and including records still waiting for upload, since no
        // pendingSync filter is applied.
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        if (owner.isBlank() || safeClassId.isBlank() || safeScheduleId.isBlank()) return emptyMap()
        return database.educatorClassAttendanceRecordDao()
            .getForClassSchedule(owner, safeClassId, safeScheduleId)
            .associate { row ->
                row.attendanceDate to AdminAttendanceDayRecord(
                    locked = row.locked,
                    records = row.records,
                    indication_color = row.indicationColor,
                )
            }
    }

    suspend fun hasPendingEducatorClassAttendanceRecord(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
        attendanceDate: String,
    ): Boolean {
        // False when any key part is blank, when no record exists, or when the stored record is
        // not pending.
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        val safeDate = attendanceDate.trim()
        if (owner.isBlank() || safeClassId.isBlank() || safeScheduleId.isBlank() || safeDate.isBlank()) return false
        return database.educatorClassAttendanceRecordDao()
            .getRecord(owner, safeClassId, safeScheduleId, safeDate)
            ?.pendingSync == true
    }

    suspend fun saveEducatorClassAttendanceRecord(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
        attendanceDate: String,
        attendance: AdminAttendanceDayRecord,
        pendingSync: Boolean,
    ) {
        // With pendingSync true the record counts as edited offline:
        // getPendingEducatorClassAttendanceRecords returns it until
        // markEducatorClassAttendanceRecordSynced clears the flag after upload. All key parts are
        // trimmed, and a blank part writes nothing.
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        val safeDate = attendanceDate.trim()
        if (owner.isBlank() || safeClassId.isBlank() || safeScheduleId.isBlank() || safeDate.isBlank()) return
        database.educatorClassAttendanceRecordDao().insert(
            LocalEducatorClassAttendanceRecordEntity(
                ownerAdminUsername = owner,
                classId = safeClassId,
                scheduleId = safeScheduleId,
                attendanceDate = safeDate,
                locked = attendance.locked,
                records = attendance.records,
                indicationColor = attendance.indication_color,
                pendingSync = pendingSync,
            )
        )
    }

    suspend fun getPendingEducatorClassAttendanceRecords(ownerAdminUsername: String): List<LocalEducatorClassAttendanceRecordEntity> {
        // Returns the raw entity rows so the caller has every key part needed to upload each
        // record and then mark it synced.
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return emptyList()
        return database.educatorClassAttendanceRecordDao().getPendingForOwner(owner)
    }

    suspend fun markEducatorClassAttendanceRecordSynced(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
        attendanceDate: String,
    ) {
        // Key parts are trimmed the same way as on save, so a record saved with padded text still
        // matches.
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        val safeDate = attendanceDate.trim()
        if (owner.isBlank() || safeClassId.isBlank() || safeScheduleId.isBlank() || safeDate.isBlank()) return
        database.educatorClassAttendanceRecordDao().markSynced(owner, safeClassId, safeScheduleId, safeDate)
    }

    suspend fun getEducatorTaskGradeDraft(
        ownerAdminUsername: String,
        taskId: String,
        submissionId: String,
    ): LocalEducatorTaskGradeDraftEntity? {
        // Null for blank key parts or when no draft exists for this task and submission.
        val owner = ownerAdminUsername.trim()
        val safeTaskId = taskId.trim()
        val safeSubmissionId = submissionId.trim()
        if (owner.isBlank() || safeTaskId.isBlank() || safeSubmissionId.isBlank()) return null
        return database.educatorTaskGradeDraftDao().getDraft(owner, safeTaskId, safeSubmissionId)
    }

    suspend fun saveEducatorTaskGradeDraft(
        ownerAdminUsername: String,
        taskId: String,
        submissionId: String,
        scoreText: String,
        feedback: String,
        pendingSync: Boolean,
    ) {
        // scoreText is stored as the given text, not parsed into a number; blank key parts write
        // nothing.
        val owner = ownerAdminUsername.trim()
        val safeTaskId = taskId.trim()
        val safeSubmissionId = submissionId.trim()
        if (owner.isBlank() || safeTaskId.isBlank() || safeSubmissionId.isBlank()) return
        database.educatorTaskGradeDraftDao().insert(
            LocalEducatorTaskGradeDraftEntity(
                ownerAdminUsername = owner,
                taskId = safeTaskId,
                submissionId = safeSubmissionId,
                scoreText = scoreText,
                feedback = feedback,
                pendingSync = pendingSync,
            )
        )
    }

    suspend fun getPendingEducatorTaskGradeDrafts(ownerAdminUsername: String): List<LocalEducatorTaskGradeDraftEntity> {
        // Entity rows are returned so each draft carries its task and submission ids for upload.
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return emptyList()
        return database.educatorTaskGradeDraftDao().getPendingForOwner(owner)
    }

    suspend fun deleteEducatorTaskGradeDraft(
        ownerAdminUsername: String,
        taskId: String,
        submissionId: String,
    ) {
        // Removes one draft by trimmed owner, task and submission id; blank parts do nothing.
        val owner = ownerAdminUsername.trim()
        val safeTaskId = taskId.trim()
        val safeSubmissionId = submissionId.trim()
        if (owner.isBlank() || safeTaskId.isBlank() || safeSubmissionId.isBlank()) return
        database.educatorTaskGradeDraftDao().deleteDraft(owner, safeTaskId, safeSubmissionId)
    }

    suspend fun getCachedStudentClasses(ownerStudentUsername: String): List<StudentClassSummary> {
        // The owner is trimmed and lowercased by studentOwner, so "ANA" and "ana" share a cache.
        // Rows are returned whether or not the cached marker exists; hasCachedStudentClasses tells
        // "never fetched" from "fetched empty".
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return emptyList()
        return database.studentClassDao().getAllForStudent(owner)
            .map {
                StudentClassSummary(
                    class_id = it.classId,
                    class_name = it.className,
                    section = it.section,
                    subject = it.subject,
                    class_code = it.classCode,
                    status = it.status,
                    educator_username = it.educatorUsername,
                    educator_name = it.educatorName,
                )
            }
    }

    suspend fun hasCachedStudentClasses(ownerStudentUsername: String): Boolean {
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return false
        // The marker uses class id "__classes__" and payload type "classes", the same text as
        // STUDENT_CLASSES_CLASS_ID and STUDENT_CLASSES_PAYLOAD.
        return hasStudentClassPayloadCache(owner, "__classes__", "classes")
    }

    suspend fun replaceStudentClasses(ownerStudentUsername: String, items: List<StudentClassSummary>) {
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return
        database.studentClassDao().replaceForStudent(
            owner,
            items.map {
                LocalStudentClassEntity(
                    ownerStudentUsername = owner,
                    classId = it.class_id,
                    className = it.class_name,
                    section = it.section,
                    subject = it.subject,
                    classCode = it.class_code,
                    status = it.status,
                    educatorUsername = it.educator_username,
                    educatorName = it.educator_name,
                    updatedAt = nowIso(),
                )
            }
        )
        // The marker is written after the rows, even for an empty list.
        markStudentClassPayloadCached(owner, "__classes__", "classes")
    }

    suspend fun getCachedStudentClassAssessments(
        ownerStudentUsername: String,
        classId: String,
    ): List<QuizSummaryData>? {
        // payloadType is a fixed non-blank literal, so only the owner and class checks can end the
        // method here.
        val owner = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        val payloadType = "assessments"
        if (owner.isBlank() || safeClassId.isBlank() || payloadType.isBlank()) return null
        // null means nothing was cached yet, unlike an empty cached list
        if (!hasStudentClassPayloadCache(owner, safeClassId, payloadType)) return null
        // Each assessment is its own JSON row; a row that fails to parse is dropped on its own
        // instead of failing the whole list.
        return database.studentClassPayloadDao()
            .getForType(owner, safeClassId, payloadType)
            .mapNotNull { row ->
                runCatching { gson.fromJson(row.payloadJson, QuizSummaryData::class.java) }.getOrNull()
            }
    }

    // Reading, replacing and saving the cached student class payloads
    // (assessments, tasks, materials, attendance and task details).

    suspend fun replaceStudentClassAssessments(
        ownerStudentUsername: String,
        classId: String,
        items: List<QuizSummaryData>
    ) {
        // Each assessment becomes its own payload row keyed by its id, and the type is marked
        // cached even for an empty list.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_ASSESSMENTS,
            items = items,
            itemId = { it.id }
        )
    }

    suspend fun getCachedStudentClassTasks(
        ownerStudentUsername: String,
        classId: String
    ): List<StudentClassTaskItem>? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_CLASS_TASKS.isBlank()) {
            return null
        }
        // Without the marker the method returns null, separating "never fetched" from a cached
        // empty list.
        if (!hasStudentClassPayloadCache(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_TASKS)) {
            return null
        }

        // Rows that fail to parse are skipped one by one.
        return database.studentClassPayloadDao()
            .getForType(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_TASKS)
            .mapNotNull { row ->
                runCatching {
                    gson.fromJson(row.payloadJson, StudentClassTaskItem::class.java)
                }.getOrNull()
            }
    }

    suspend fun replaceStudentClassTasks(
        ownerStudentUsername: String,
        classId: String,
        items: List<StudentClassTaskItem>
    ) {
        // Each task is stored as one JSON row keyed by task_id, replacing all earlier task rows of
        // the class.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_TASKS,
            items = items,
            itemId = { it.task_id }
        )
    }

    suspend fun getCachedStudentClassMaterials(
        ownerStudentUsername: String,
        classId: String
    ): List<StudentClassMaterialItem>? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_CLASS_MATERIALS.isBlank()) {
            return null
        }
        // Null without the marker, so a cached empty list still returns an empty list.
        if (!hasStudentClassPayloadCache(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_MATERIALS)) {
            return null
        }

        return database.studentClassPayloadDao()
            .getForType(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_MATERIALS)
            .mapNotNull { row ->
                runCatching {
                    gson.fromJson(row.payloadJson, StudentClassMaterialItem::class.java)
                }.getOrNull()
            }
    }

    suspend fun replaceStudentClassMaterials(
        ownerStudentUsername: String,
        classId: String,
        items: List<StudentClassMaterialItem>
    ) {
        // Each material is stored as one JSON row keyed by material_id.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_MATERIALS,
            items = items,
            itemId = { it.material_id }
        )
    }

    suspend fun getCachedStudentClassAttendance(
        ownerStudentUsername: String,
        classId: String
    ): StudentClassAttendanceResponse? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        val singleId = SINGLE_ID.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_CLASS_ATTENDANCE.isBlank() || singleId.isBlank()) {
            return null
        }

        // Reads the single row whose item id is "__single__" directly; this getter does not check
        // the cached marker, and a missing row or bad JSON gives null.
        return database.studentClassPayloadDao()
            .getOne(ownerUsername, safeClassId, TYPE_STUDENT_CLASS_ATTENDANCE, singleId)
            ?.payloadJson
            ?.let { raw ->
                runCatching {
                    gson.fromJson(raw, StudentClassAttendanceResponse::class.java)
                }.getOrNull()
            }
    }

    suspend fun replaceStudentClassAttendance(
        ownerStudentUsername: String,
        classId: String,
        item: StudentClassAttendanceResponse
    ) {
        // Stored through the list helper as a one-item list with the fixed id, so a new save
        // replaces the earlier response and marks the type cached.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = TYPE_STUDENT_CLASS_ATTENDANCE,
            items = listOf(item),
            itemId = { SINGLE_ID }
        )
    }

    suspend fun getCachedStudentTaskDetail(
        ownerStudentUsername: String,
        classId: String,
        taskId: String
    ): StudentClassTaskItem? {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        val safeTaskId = taskId.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || TYPE_STUDENT_TASK_DETAIL.isBlank() || safeTaskId.isBlank()) {
            return null
        }
        // Task details are single rows keyed by task id within the task_detail type; no cached
        // marker is checked.
        return database.studentClassPayloadDao()
            .getOne(ownerUsername, safeClassId, TYPE_STUDENT_TASK_DETAIL, safeTaskId)
            ?.payloadJson
            ?.let { raw ->
                runCatching {
                    gson.fromJson(raw, StudentClassTaskItem::class.java)
                }.getOrNull()
            }
    }

    suspend fun saveStudentTaskDetail(
        ownerStudentUsername: String,
        classId: String,
        item: StudentClassTaskItem
    ) {
        val ownerUsername = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        val taskId = item.task_id.trim()
        if (ownerUsername.isBlank() || safeClassId.isBlank() || taskId.isBlank()) return
        // Upserts only this task's row, leaving other task details of the class in place, then
        // marks the type cached.
        database.studentClassPayloadDao().upsert(
            LocalStudentClassPayloadEntity(
                ownerStudentUsername = ownerUsername,
                classId = safeClassId,
                payloadType = TYPE_STUDENT_TASK_DETAIL,
                itemId = taskId,
                payloadJson = gson.toJson(item),
                updatedAt = nowIso()
            )
        )
        markStudentClassPayloadCached(ownerUsername, safeClassId, TYPE_STUDENT_TASK_DETAIL)
    }

    // Cached reads and replacements for student class students, student and educator post comments,
    // and class posts.
    suspend fun getCachedStudentClassStudents(
        ownerStudentUsername: String,
        classId: String,
    ): StudentClassStudentsResponse? {
        // Reads the single "students" row with item id "__single__", as written by
        // replaceStudentClassStudents. No cached marker is checked, and bad JSON gives null.
        val owner = studentOwner(ownerStudentUsername)
        val cleanClassId = classId.trim()
        if (owner.isBlank()) return null
        if (cleanClassId.isBlank()) return null
        if ("students".isBlank()) return null
        val key = "__single__".trim()
        if (key.isBlank()) return null
        val row = database.studentClassPayloadDao().getOne(
            ownerStudentUsername = owner,
            classId = cleanClassId,
            payloadType = "students",
            itemId = key,
        ) ?: return null

        return try {
            gson.fromJson(row.payloadJson, StudentClassStudentsResponse::class.java)
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun replaceStudentClassStudents(
        ownerStudentUsername: String,
        classId: String,
        item: StudentClassStudentsResponse,
    ) {
        // Stored as a one-item list with the fixed item id, so each save replaces the previous
        // response.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = "students",
            items = listOf(item),
            itemId = { "__single__" },
        )
    }

    suspend fun getCachedStudentClassPostComments(
        ownerStudentUsername: String,
        classId: String,
        postId: String,
    ): List<ClassPostComment>? {
        // Each post gets its own payload type, "post_comments_<postId>", so comments of different
        // posts are replaced separately; post " 42 " gives "post_comments_42".
        val payloadType = studentPostCommentsPayload(postId)
        val owner = studentOwner(ownerStudentUsername)
        val cleanClassId = classId.trim()
        if (owner.isBlank()) return null
        if (cleanClassId.isBlank()) return null
        if (payloadType.isBlank()) return null
        if (!hasStudentClassPayloadCache(owner, cleanClassId, payloadType)) return null

        return database.studentClassPayloadDao()
            .getForType(
                ownerStudentUsername = owner,
                classId = cleanClassId,
                payloadType = payloadType,
            )
            .mapNotNull { row ->
                try {
                    gson.fromJson(row.payloadJson, ClassPostComment::class.java)
                } catch (_: Throwable) {
                    null
                }
            }
    }

    suspend fun replaceStudentClassPostComments(
        ownerStudentUsername: String,
        classId: String,
        postId: String,
        items: List<ClassPostComment>,
    ) {
        // Comment ids become item ids, and a blank id falls back to the comment's list index.
        replaceStudentClassPayloadList(
            ownerStudentUsername = ownerStudentUsername,
            classId = classId,
            payloadType = studentPostCommentsPayload(postId),
            items = items,
            itemId = { it.comment_id },
        )
    }

    suspend fun getCachedEducatorClassPostComments(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
    ): List<ClassPostComment>? {
        // Owner, class and post are trimmed but not lowercased; any blank part gives null.
        val ownerClean = ownerAdminUsername.trim()
        val classClean = classId.trim()
        val postClean = postId.trim()
        if (ownerClean.isBlank() || classClean.isBlank() || postClean.isBlank()) {
            return null
        }

        // Without a cache state row the post's comments were never cached.
        database.educatorClassPostCommentCacheStateDao()
            .getForPost(ownerAdminUsername = ownerClean, classId = classClean, postId = postClean)
            ?: return null

        // Reached only when the cache state row exists, so an empty list means the post was cached
        // with no comments.
        val rows = database.educatorClassPostCommentDao()
            .getForPost(ownerAdminUsername = ownerClean, classId = classClean, postId = postClean)

        return rows.map { row ->
            ClassPostComment(
                row.commentId,
                row.commentText,
                row.status,
                row.createdAt,
                row.updatedAt,
                ClassPostAuthor(row.authorUsername, row.authorFullName, row.authorProfilePicture),
            )
        }
    }

    suspend fun replaceEducatorClassPostComments(
        ownerAdminUsername: String,
        classId: String,
        postId: String,
        items: List<ClassPostComment>,
    ) {
        val ownerClean = ownerAdminUsername.trim()
        val classClean = classId.trim()
        val postClean = postId.trim()
        // A blank owner, class or post writes nothing.
        if (ownerClean.isBlank() || classClean.isBlank() || postClean.isBlank()) return

        database.educatorClassPostCommentDao().replaceForPost(
            ownerAdminUsername = ownerClean,
            classId = classClean,
            postId = postClean,
            items = items.map { item ->
                LocalEducatorClassPostCommentEntity(
                    ownerAdminUsername = ownerClean,
                    classId = classClean,
                    postId = postClean,
                    commentId = item.comment_id,
                    commentText = item.comment_text,
                    status = item.status,
                    createdAt = item.created_at,
                    updatedAt = item.updated_at,
                    authorUsername = item.author.username,
                    authorFullName = item.author.full_name,
                    authorProfilePicture = item.author.profile_picture,
                )
            },
        )

        // The cache state is upserted after the rows, even for an empty list, so a later read
        // returns an empty list instead of null.
        database.educatorClassPostCommentCacheStateDao().upsert(
            LocalEducatorClassPostCommentCacheStateEntity(
                ownerAdminUsername = ownerClean,
                classId = classClean,
                postId = postClean,
                cachedAt = nowIso(),
            ),
        )
    }

    suspend fun getCachedClassPosts(): List<StudentClassPost> {
        // Returns all cached posts across classes, with media URLs already swapped to local copies
        // where present.
        return database.classPostDao()
            .getAll()
            .map { it.toStudentClassPost() }
    }

    suspend fun getCachedClassPosts(classId: String): List<StudentClassPost> {
        // A blank class id gives an empty list without a query.
        val cleanClassId = classId.trim()
        if (cleanClassId.isBlank()) return emptyList()
        return database.classPostDao()
            .getByClassId(cleanClassId)
            .map { it.toStudentClassPost() }
    }

    suspend fun replaceClassPosts(items: List<StudentClassPost>) {
        // One timestamp is shared by every post and media row written in this call.
        val timestamp = nowIso()
        val postEntities = items.map { item ->
            item.toLocalClassPostEntity(updatedAt = timestamp)
        }
        // Media rows are flattened out of every post and each one carries its post's id.
        val mediaEntities = items.flatMap { item ->
            item.media.map { media ->
                media.toLocalClassPostMediaEntity(
                    postId = item.post_id,
                    updatedAt = timestamp,
                )
            }
        }

        database.classPostDao().replaceAll(
            posts = postEntities,
            media = mediaEntities,
        )
    }

    suspend fun replaceClassPosts(classId: String, items: List<StudentClassPost>) {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return

        // One timestamp for the whole call, so every post and media row written together shares
        // the same updatedAt.
        val now = nowIso()
        val postEntities = items.map { it.toLocalClassPostEntity(now) }
        val mediaEntities = items.flatMap { post ->
            post.media.map { media ->
                media.toLocalClassPostMediaEntity(post.post_id, now)
            }
        }

        // Only this class's posts are replaced; posts of other classes stay.
        database.classPostDao().replaceByClassId(
            classId = normalizedClassId,
            posts = postEntities,
            media = mediaEntities
        )
    }

    suspend fun upsertClassPost(item: StudentClassPost) {
        // Inserts or updates one post and its media under one timestamp.
        val now = nowIso()
        database.classPostDao().upsertPostWithMedia(
            post = item.toLocalClassPostEntity(now),
            media = item.media.map { it.toLocalClassPostMediaEntity(item.post_id, now) }
        )
    }

    suspend fun deleteClassPost(postId: String) {
        val normalizedPostId = postId.trim()
        if (normalizedPostId.isBlank()) return
        // Removes the post and its media; a blank id does nothing.
        database.classPostDao().deletePostWithMedia(normalizedPostId)
    }

    suspend fun cacheClassPostMediaFiles(
        context: Context,
        posts: List<StudentClassPost>
    ): Unit = withContext(Dispatchers.IO) {
        // Switches to the IO dispatcher because cacheRemoteMedia does blocking network and file
        // work.
        cacheClassPostMediaFilesOnIo(context, posts)
    }

    private suspend fun cacheClassPostMediaFilesOnIo(context: Context, posts: List<StudentClassPost>) {
        // Files go into the class_feed_media folder under filesDir; mkdirs makes no change when
        // the folder already exists.
        val postMediaDir = File(context.filesDir, "class_feed_media").apply { mkdirs() }
        posts.flatMap { post -> post.media.map { post.post_id to it } }.forEach { (postId, media) ->
            // Media without an id gets one derived from its post and file URL
            val mediaId = media.media_id.ifBlank { "${postId}_${media.file_url.hashCode()}" }
            // The fallback id here is built by the same rule as in toLocalClassPostMediaEntity, so
            // updateLocalMediaUris reaches the media row that replaceClassPosts wrote.
            val localMedia = cacheRemoteMedia(postMediaDir, media.file_url, mediaId, media.media_type)
            // Thumbnails are cached as images, so an unknown extension becomes ".jpg"; a missing
            // thumbnail URL returns empty text without a download.
            val localThumb = cacheRemoteMedia(postMediaDir, media.thumbnail_url, "${mediaId}_thumb", "image")
            // The database is only updated when at least one of the two files is available
            // locally.
            if (localMedia.isNotBlank() || localThumb.isNotBlank()) {
                database.classPostDao().updateLocalMediaUris(mediaId, localMedia, localThumb, nowIso())
            }
        }
    }

    private suspend inline fun <reified T> getStudentClassPayloadList(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ): List<T>? {
        // Reified T lets Gson parse each row into the requested class. Null when a key is blank or
        // the type was never marked cached; rows that fail to parse are skipped.
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) {
            return null
        }
        if (!hasStudentClassPayloadCache(owner, normalizedClassId, payloadType)) {
            return null
        }
        return database.studentClassPayloadDao()
            .getForType(owner, normalizedClassId, payloadType)
            .mapNotNull { runCatching { gson.fromJson(it.payloadJson, T::class.java) }.getOrNull() }
    }

    private suspend inline fun <reified T> getStudentClassPayload(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
        itemId: String
    ): T? {
        // Reads one row by item id without checking the cached marker; a blank key part, a missing
        // row or bad JSON gives null.
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        val normalizedItemId = itemId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank() || normalizedItemId.isBlank()) {
            return null
        }
        val entity = database.studentClassPayloadDao()
            .getOne(owner, normalizedClassId, payloadType, normalizedItemId)
            ?: return null
        return runCatching { gson.fromJson(entity.payloadJson, T::class.java) }.getOrNull()
    }

    private suspend fun <T> replaceStudentClassPayloadList(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String,
        items: List<T>,
        itemId: (T) -> String
    ) {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) return

        val now = nowIso()
        // A blank item id falls back to the list index, so ids "a", "", "c" become "a", "1", "c".
        val entities = items.mapIndexed { index, item ->
            LocalStudentClassPayloadEntity(
                ownerStudentUsername = owner,
                classId = normalizedClassId,
                payloadType = payloadType,
                itemId = itemId(item).trim().ifBlank { index.toString() },
                payloadJson = gson.toJson(item),
                updatedAt = now
            )
        }
        // Rows are replaced first and the marker is written after, so an empty list still counts
        // as cached.
        database.studentClassPayloadDao().replaceForType(owner, normalizedClassId, payloadType, entities)
        markStudentClassPayloadCached(owner, normalizedClassId, payloadType)
    }

    private suspend fun hasStudentClassPayloadCache(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ): Boolean {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) {
            return false
        }
        // Only the existence of the marker row matters; its value is never read.
        return database.syncStateDao().get(
            studentPayloadCacheKey(owner, normalizedClassId, payloadType)
        ) != null
    }

    private suspend fun markStudentClassPayloadCached(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ) {
        val owner = studentOwner(ownerStudentUsername)
        val normalizedClassId = classId.trim()
        if (owner.isBlank() || normalizedClassId.isBlank() || payloadType.isBlank()) return
        // The marker value is the fixed text "cached"; upserting keeps a single marker per owner,
        // class and type.
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = studentPayloadCacheKey(owner, normalizedClassId, payloadType),
                value = "cached",
                updatedAt = nowIso()
            )
        )
    }

    private fun studentOwner(value: String): String {
        // Locale.ROOT keeps lowercasing independent of the device language.
        return value.trim().lowercase(Locale.ROOT)
    }

    private fun studentPayloadCacheKey(
        ownerStudentUsername: String,
        classId: String,
        payloadType: String
    ): String {
        // The owner arrives already lowercased, but class id and type are used as given: "ana",
        // "C1", "tasks" give "student_class_payload_ana_C1_tasks".
        return "student_class_payload_${ownerStudentUsername}_${classId}_$payloadType"
    }

    private fun studentPostCommentsPayload(postId: String): String {
        // A blank post id still gives the non-blank type "post_comments_".
        return "post_comments_${postId.trim()}"
    }

    private fun nowIso(): String {
        // ISO-8601 UTC text from Instant.toString, ending in "Z".
        return Instant.now().toString()
    }

    /**
     * The updatedAt parameter is the local write time and goes to updatedAt. The post's own
     * updated_at is copied unchanged to postUpdatedAt.
     */
    private fun StudentClassPost.toLocalClassPostEntity(updatedAt: String): LocalClassPostEntity {
        // Class and author fields are copied onto the post row, so toStudentClassPost can rebuild
        // a whole post from the post row and its media alone.
        return LocalClassPostEntity(
            postId = post_id,
            classId = `class`.class_id,
            authorUsername = author.username,
            postType = post_type,
            status = status,
            pinned = pinned,
            text = text,
            backgroundColor = style.background_color,
            fontFamily = style.font_family,
            fontSizeSp = style.font_size_sp,
            createdAt = created_at,
            postUpdatedAt = this.updated_at,
            likeCount = like_count,
            commentCount = comment_count,
            shareCount = share_count,
            likedByMe = liked_by_me,
            authorFullName = author.full_name,
            authorProfilePicture = author.profile_picture,
            className = `class`.class_name,
            section = `class`.section,
            subject = `class`.subject,
            classCode = `class`.class_code,
            educatorUsername = `class`.educator_username,
            educatorName = `class`.educator_name,
            updatedAt = updatedAt
        )
    }

    private fun ClassPostMedia.toLocalClassPostMediaEntity(postId: String, updatedAt: String): LocalClassPostMediaEntity {
        // Blank media ids become "<postId>_<file_url hashCode>", the same rule
        // cacheClassPostMediaFilesOnIo uses. Local URIs are filled only when the raw URL already
        // starts with "file:"; for remote URLs they stay empty until updateLocalMediaUris records
        // a download.
        return LocalClassPostMediaEntity(
            mediaId = media_id.ifBlank { "${postId}_${file_url.hashCode()}" },
            postId = postId,
            mediaType = media_type,
            fileUrl = file_url,
            thumbnailUrl = thumbnail_url,
            localFileUri = localFileUriForRaw(file_url),
            localThumbnailUri = localFileUriForRaw(thumbnail_url),
            width = width,
            height = height,
            fileSize = file_size,
            contentType = content_type,
            updatedAt = updatedAt
        )
    }

    private fun LocalClassPostWithMedia.toStudentClassPost(): StudentClassPost {
        // Reverses toLocalClassPostEntity; media URLs prefer non-blank local copies, so downloaded
        // media display offline.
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
                username = post.authorUsername,
                full_name = post.authorFullName,
                profile_picture = post.authorProfilePicture
            ),
            media = media.map { entity ->
                ClassPostMedia(
                    media_id = entity.mediaId,
                    media_type = entity.mediaType,
                    file_url = entity.localFileUri.takeIf { it.isNotBlank() } ?: entity.fileUrl,
                    thumbnail_url = entity.localThumbnailUri.takeIf { it.isNotBlank() } ?: entity.thumbnailUrl,
                    width = entity.width,
                    height = entity.height,
                    file_size = entity.fileSize,
                    content_type = entity.contentType
                )
            },
            like_count = post.likeCount,
            comment_count = post.commentCount,
            share_count = post.shareCount,
            liked_by_me = post.likedByMe
        )
    }

    private fun cacheRemoteMedia(
        cacheDirectory: File,
        rawUrl: String?,
        mediaId: String,
        mediaType: String
    ): String {
        // Returns a file URI string for the cached copy, or empty text when the URL is missing or
        // already local, or the download fails.
        val sourceUrl = resolveRemoteMediaUrl(rawUrl) ?: return ""
        val extension = mediaExtension(sourceUrl, mediaType)
        // The file name is a hash of mediaId plus the URL, with the chosen extension, so the same
        // media and URL map to the same file across calls while a changed URL gets a new file.
        val fileName = stableHash(mediaId + sourceUrl) + extension
        val cachedFile = File(cacheDirectory, fileName)
        // A non-empty existing file is reused without a download; a zero-length file is downloaded
        // again.
        if (cachedFile.exists() && cachedFile.length() > 0L) return Uri.fromFile(cachedFile).toString()
        return runCatching {
            // Blocking stream copy; it runs on the IO dispatcher through cacheClassPostMediaFiles.
            URL(sourceUrl).openStream().use { input ->
                cachedFile.outputStream().use { output -> input.copyTo(output) }
            }
            Uri.fromFile(cachedFile).toString()
        }.getOrElse {
            // Deletes any partial file so a later call does not find a non-empty file and reuse
            // it.
            cachedFile.delete()
            ""
        }
    }

    // Local file/content URIs are not downloaded; relative paths are resolved against the API base URL.
    private fun resolveRemoteMediaUrl(rawUrl: String?): String? {
        // A relative path is joined to NetworkConfig.BASE_URL with exactly one slash:
        // "/uploads/a.jpg" and "uploads/a.jpg" both become the base URL, without its trailing
        // slash, followed by "/uploads/a.jpg".
        val value = rawUrl?.trim().orEmpty()
        if (value.isBlank()) return null
        if (value.startsWith("file:", ignoreCase = true) || value.startsWith("content:", ignoreCase = true)) return null
        return if (value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)) {
            value
        } else {
            "${NetworkConfig.BASE_URL.trimEnd('/')}/${value.trimStart('/')}"
        }
    }

    private fun localFileUriForRaw(rawUrl: String): String {
        // Returns the trimmed URL only when it is already a file: URI, and empty text otherwise.
        return rawUrl.trim().takeIf { it.startsWith("file:", ignoreCase = true) }.orEmpty()
    }

    private fun mediaExtension(sourceUrl: String, mediaType: String): String {
        // The extension is read after the last dot once query and fragment are cut:
        // "a/b/photo.PNG?x=1" gives ".png". An unlisted or missing extension gives ".mp4" for
        // video and ".jpg" for anything else.
        val fromUrl = sourceUrl
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('.', missingDelimiterValue = "")
            .lowercase()
        return when {
            fromUrl in setOf("jpg", "jpeg", "png", "webp", "gif", "mp4") -> ".${fromUrl}"
            mediaType == "video" -> ".mp4"
            else -> ".jpg"
        }
    }

    // Hex of the first 16 bytes of the SHA-256 digest.
    private fun stableHash(value: String): String {
        // Keeps 16 of the 32 digest bytes, giving a 32-character lowercase hex name; toByteArray
        // uses UTF-8.
        val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
        return bytes.take(16).joinToString("") { byte -> "%02x".format(byte) }
    }

    /**
     * Joins created_at, type, message and index with "|", nulls as empty text: created_at "x",
     * type "info", message "Hi" at index 2 give "x|info|Hi|2".
     */
    private fun buildNotificationKey(item: AdminNotificationItem, index: Int): String =
        listOf(item.created_at.orEmpty(), item.type.orEmpty(), item.message.orEmpty(), index.toString())
            .joinToString(separator = "|")

    private fun deserializeQuizQuestions(value: String): List<AdminQuizQuestionItem> {
        // Blank text gives an empty list, and so does a null parse; malformed JSON is not caught
        // here and reaches the caller.
        if (value.isBlank()) return emptyList()
        return gson.fromJson(value, object : TypeToken<List<AdminQuizQuestionItem>>() {}.type) ?: emptyList()
    }

    private fun deserializeQuestionEvaluations(value: String): List<AdminQuestionEvaluationItem> {
        // Same handling as deserializeQuizQuestions, for the evaluation list stored with a result
        // detail.
        if (value.isBlank()) return emptyList()
        return gson.fromJson(value, object : TypeToken<List<AdminQuestionEvaluationItem>>() {}.type) ?: emptyList()
    }

    private fun adminThreadBucket(recipientUsername: String?): String {
        // A null or blank peer gives "admin_thread"; otherwise the trimmed, lowercased peer is
        // appended after an underscore.
        val normalizedPeer = recipientUsername?.trim()?.lowercase().orEmpty()
        return if (normalizedPeer.isBlank()) "admin_thread" else "admin_thread_$normalizedPeer"
    }

    private fun adminThreadBucket(ownerAdminUsername: String, recipientUsername: String?): String {
        val owner = adminOwner(ownerAdminUsername)
        val normalizedPeer = recipientUsername?.trim()?.lowercase().orEmpty()
        // A blank peer maps to the "broadcast" bucket of the owner, so every bucket of one owner
        // shares the prefix that clearAllAdminThreads removes.
        return if (normalizedPeer.isBlank()) "admin_thread_${owner}_broadcast" else "admin_thread_${owner}_$normalizedPeer"
    }

    private fun studentMessagesBucket(ownerStudentUsername: String, classId: String?): String {
        val owner = studentOwner(ownerStudentUsername)
        // The class id is trimmed and lowercased, so " C7 " and "c7" share a bucket; no class
        // gives the owner's "global" bucket.
        val normalizedClassId = classId?.trim()?.lowercase().orEmpty()
        return if (normalizedClassId.isBlank()) "student_messages_${owner}_global" else "student_messages_${owner}_class_$normalizedClassId"
    }

    private fun adminChatRecipientsKey(ownerAdminUsername: String): String =
        "admin_chat_recipients_${adminOwner(ownerAdminUsername)}"

    /**
     * Trimmed and lowercased owner text used in admin bucket and recipient keys.
     */
    private fun adminOwner(value: String): String = value.trim().lowercase()

    private suspend fun hasCachedBucket(bucket: String): Boolean {
        // True once markBucketCached has run for the bucket; the stored value is not checked.
        return database.syncStateDao().get(bucketCacheKey(bucket)) != null
    }

    private suspend fun markBucketCached(bucket: String) {
        // Writes the marker that hasCachedBucket looks for; repeated calls only refresh updatedAt.
        database.syncStateDao().upsert(
            LocalSyncStateEntity(
                key = bucketCacheKey(bucket),
                value = "cached",
                updatedAt = nowIso()
            )
        )
    }

    /**
     * Every marker key is the fixed prefix plus the bucket name, which is what lets
     * clearAllAdminThreads delete markers by prefix.
     */
    private fun bucketCacheKey(bucket: String): String = "announcement_bucket_cached_$bucket"

    private fun LocalAnnouncementEntity.toAnnouncementItem(classId: String? = null): AnnouncementItem {
        // class_id is not taken from the row; it comes from the argument and defaults to null.
        return AnnouncementItem(
            id = remoteId,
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

    private fun LocalAnnouncementEntity.toAdminMessageThreadItem(): AdminMessageThreadItem {
        // A null recipient becomes empty text, since the thread item's recipient_username is not
        // nullable.
        return AdminMessageThreadItem(
            id = remoteId,
            message = message,
            date_created = dateCreated,
            sender_username = senderUsername,
            recipient_username = recipientUsername.orEmpty(),
            is_private = isPrivate,
            attachment_url = attachmentUrl,
            attachment_name = attachmentName,
            attachment_mime_type = attachmentMimeType,
            attachment_kind = attachmentKind,
            is_pinned = isPinned,
            pinned_at = pinnedAt,
            pinned_by_username = pinnedByUsername
        )
    }
}

/**
 * LocalCacheStore (the screens' name, e.g. MainActivityBody's localSyncRepository) and
 * OfflineExamRepository (the admin report and offline screens' name) are this class.
 */
typealias LocalCacheStore = LocalSyncRepository
typealias OfflineExamRepository = LocalSyncRepository
