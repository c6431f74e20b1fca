package com.belsavia.smasapp.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.AdminScheduleEntry
import app.dto.AdminSubjectGradebookResponse
import model.AttendanceMark
import java.util.Locale

class OfflineExamRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson
) {

    suspend fun clearAnnouncementBucket(classSectionId: String) {
        val normalizedClassId = normalizeKey(classSectionId)
        if (normalizedClassId.isBlank()) return
        // The trailing underscore keeps class "1" from matching the buckets of class "10":
        // "admin_thread_1_" is not a prefix of "admin_thread_10_".
        val bucket = "admin_thread_${normalizedClassId}_"
        database.threadDao().clearByBucketPrefix(bucket)
        // The cache rows use the same bucket string behind a fixed prefix, so thread rows and
        // cached announcement rows for the class are removed together.
        database.cacheDao().deleteByKeyPrefix("announcement_bucket_cached_$bucket")
    }

    suspend fun getAttendanceSession(
        classId: String,
        date: String,
        sessionId: String
    ): AttendanceSessionEntity? {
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
        putCacheEntry(
            "cached_structured_schedule_settings_${normalizedUserId.trim().lowercase(Locale.ROOT)}",
            gson.toJson(entries)
        )
    }

    suspend fun cacheIndexEntry(response: Int) {
        // Zero is treated as "no id" and is not cached. Negative values are still stored.
        if (response == 0) return
        putCacheEntry(assessmentScoresKey(response), "")
    }

    suspend fun getLocallyHiddenMessages(classSectionId: String): Set<Int> {
        // The key uses classSectionId exactly as passed, with no trimming or lowercasing, so
        // callers must pass the same form that was used when writing.
        val raw = database.cacheDao().getByKey("locally_hidden_messages_${classSectionId}")?.value
            ?: return emptySet()
        // Malformed JSON, or JSON that is not a list of ints, yields an empty set instead of
        // throwing.
        return runCatching {
            gson.fromJson<List<Int>>(raw, object : TypeToken<List<Int>>() {}.type)
        }.getOrNull().orEmpty().toSet()
    }

    suspend fun cacheAndSaveList(
        academicYear: String,
        response: AdminSubjectGradebookResponse,
        payloadHash: String
    ) {
        if (academicYear.isBlank()) return
        // The cache entry is written before the assessments are saved. If saving fails, the cache
        // already holds the new response.
        putCacheEntry(subjectGradebookKey(academicYear, payloadHash), gson.toJson(response))
        saveGradebookAssessments(academicYear, response.assessments)
    }

    suspend fun deleteEntriesWithId(quizId: Int) {
        // This reads the whole quiz list and writes back everything except the matching quizId. An
        // id that is not present leaves the list unchanged, but it is still rewritten.
        saveNotes(getAllQuizList().filterNot { it.quizId == quizId })
    }

    // Next id above the highest one stored in either quiz table.
    suspend fun nextLocalQuizId(): Int {
        // Each empty table counts as 0. With both tables empty the first id is 1, and with maxima
        // 4 and 9 the next id is 10.
        val localMax = database.localQuizDao().getMaxQuizId() ?: 0
        val draftMax = database.quizDraftDao().getMaxQuizId() ?: 0
        return maxOf(localMax, draftMax) + 1
    }

    suspend fun cacheTopPerformers(userId: String, response: AdminSubjectGradebookResponse?) {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) return
        val key = "cached_top_performers_gradebook_${normalizedUserId.trim().lowercase(Locale.ROOT)}"
        // A null response is still stored, as the JSON literal "null".
        putCacheEntry(key, gson.toJson(response))
    }

    suspend fun deleteQuizDraft(quizId: Int) {
        database.quizDraftDao().deleteById(quizId)
    }

    suspend fun getAttendanceEntries(classId: String): List<AttendanceEntryEntity> {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return emptyList()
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
        val normalizedClassId = classId.trim()
        val normalizedDate = date.trim()
        val normalizedSessionId = sessionId.trim()
        val normalizedStudentId = studentId.trim()
        // All four keys must be non-blank after trimming. Otherwise nothing is written and the
        // call returns without error.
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
        val normalizedKey = rosterKey.trim()
        if (normalizedKey.isBlank()) return
        // Students are matched case-insensitively, and studentId is not trimmed, so " s1" does not
        // match "s1".
        saveLessons(
            normalizedKey,
            getCachedRoster(normalizedKey).filterNot { it.studentId.equals(studentId, ignoreCase = true) }
        )
    }

    suspend fun getAttendanceSessions(classId: String): List<AttendanceSessionEntity> {
        val normalizedClassId = classId.trim()
        if (normalizedClassId.isBlank()) return emptyList()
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
        database.classRecordDao().deleteByClassId(normalizedClassId)
    }

    suspend fun getPendingSyncOperations(entityType: String?, entityId: String?): List<SyncOperationEntity> {
        // A null filter matches any value. Filtering is done in memory, after every pending
        // operation has been loaded.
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
        // Each entry in marks is written on its own, with no transaction. A failure partway leaves
        // the earlier students saved. Entries already marked submitted are skipped, and every
        // entry written here is stored with submitted = false.
        for ((studentId, mark) in marks) {
            val normalizedStudentId = studentId.trim()
            // Student ids are trimmed before the submitted check, so " s1 " matches a stored "s1".
            // Blank ids are dropped.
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

}
