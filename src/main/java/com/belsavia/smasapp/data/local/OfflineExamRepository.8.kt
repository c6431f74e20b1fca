package com.belsavia.smasapp.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceStudentHistoryResponse
import app.dto.AdminAttendanceStudentItem
import app.dto.AdminMessageThreadItem
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizListItem
import app.dto.AdminStudentItem
import app.dto.AdminStudentResultDetailResponse
import app.dto.AdminSubjectGradebookResponse
import app.dto.AnnouncementItem
import dto.FeedPost

// Writes and reads cached admin, attendance, quiz and announcement data through the local database.
class OfflineExamRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson
) {

    suspend fun saveAnnouncements(list: List<AnnouncementItem>) {
        // The whole "announcements" bucket is replaced, so an empty list clears every cached
        // announcement.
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

    suspend fun getAttendanceByDate(date: String): Map<String, AdminAttendanceDayRecord> {
        return database.materialDao().getAttendanceRecords(date).associate {
            // Records are keyed by dateKey; if two rows share a dateKey, the later one wins under
            // associate.
            it.dateKey to AdminAttendanceDayRecord(
                isLocked = it.locked,
                records = it.records,
                scheduleRecords = it.indicationColor
            )
        }
    }

    suspend fun updatePostEngagement(post: FeedPost) {
        // The id is trimmed before use, and a blank id returns without touching the database.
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
        // A missing or blank entry, or JSON that fails to parse, yields null rather than an
        // exception.
        return getCacheEntryValue(subjectCode)
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { gson.fromJson(it, AdminSubjectGradebookResponse::class.java) }.getOrNull() }
    }

    /**
     * Any entry with the same quizId is removed before the new one is added, so each quiz appears
     * once; the list is then ordered by quizId, highest first.
     */
    suspend fun saveQuizzesExcluding(quiz: AdminQuizListItem) {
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
        // A subject code that is blank after trimming saves nothing; otherwise the code is stored
        // upper-cased, so " math1 " and "MATH1" share one roster.
        val normalizedSubjectCode = subjectCode.trim().uppercase().ifBlank { return }
        // Without a previous username, only the saved student's own entry is replaced.
        val previousUsername = oldUsername?.trim().orEmpty().ifBlank { students.username }
        val existingStudents = getCachedRoster(normalizedSubjectCode)
            .filterNot {
                // Both the old and the new username are dropped, case-insensitively, so a renamed
                // student leaves no stale entry and a re-saved one is never duplicated.
                it.username.equals(previousUsername, ignoreCase = true) ||
                    it.username.equals(students.username, ignoreCase = true)
            }
            .plus(students)
            .sortedWith(compareBy<AdminStudentItem>({ it.fullName.lowercase() }, { it.username.lowercase() }))
        saveLessons(normalizedSubjectCode, existingStudents)
    }

    suspend fun getCachedAttendanceStudents(schedule: String): List<AdminAttendanceStudentItem> {
        return database.enrollmentDao().getStudentsBySchedule(schedule).map {
            AdminAttendanceStudentItem(
                username = it.username,
                fullName = it.fullName,
                studentIdNumber = it.studentIdNumber,
                primarySubject = it.primarySubject
            )
        }
    }

    suspend fun getCachedAttendanceHistory(
        schedule: String,
        dateFrom: String,
        dateTo: String
    ): AdminAttendanceStudentHistoryResponse? {
        // A blank key returns null before any lookup, so no entry is read under an empty key.
        val key = attendanceHistoryKey(schedule, dateFrom, dateTo).ifBlank { return null }
        return getCacheEntryValue(key)
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { gson.fromJson(it, AdminAttendanceStudentHistoryResponse::class.java) }.getOrNull() }
    }

    suspend fun saveAdminChatRecipients(
        principalId: String,
        recipients: List<Any?>
    ) {
        // A principal id that is blank after normalizeKey skips the save entirely.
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
        return getCacheEntryValue("cached_attendance_schedules")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // Unlike the other cached reads, this parse is not wrapped in runCatching, so a
                // malformed stored value throws to the caller instead of falling back to an empty
                // list.
                gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            }
            ?: emptyList()
    }

    suspend fun saveAdminThreadMessages(principalId: String, contactId: String, messages: List<AdminMessageThreadItem>) {
        val normalizedPrincipal = normalizeKey(principalId).ifBlank { return }
        // Each principal and contact pair gets its own bucket, so replacing one thread's messages
        // leaves other threads and the "announcements" bucket untouched.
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
        // The bucket is marked as cached only after its rows have been replaced.
        putAnnouncementBucketCached(bucketKey)
    }

    suspend fun saveQuizDetail(quiz: AdminQuizDetailItem) {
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
        // The result row, with its answers serialized to JSON, is written through runInTransaction
        // under the given user scope.
        database.resultDetailDao().runInTransaction(
            LocalResultDetailEntity(
                resultId = result.resultId,
                userScope = userScope,
                quizId = result.quizId,
                quizTitle = result.quizTitle,
                score = result.data.score,
                total = result.data.total,
                correctAnswers = result.data.correctAnswers,
                wrongAnswers = result.data.wrongAnswers,
                skippedCount = result.data.skippedCount,
                progressLabel = result.data.progressLabel,
                attemptNumber = result.attemptNumber,
                totalAttempts = result.totalAttempts,
                retakeLabel = result.retakeLabel,
                answersJson = gson.toJson(result.data.answers),
                updatedAt = nowTimestamp()
            )
        )
    }
}
