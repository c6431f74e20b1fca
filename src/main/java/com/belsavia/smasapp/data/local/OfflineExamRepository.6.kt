package com.belsavia.smasapp.data.local

import android.content.Context
import com.google.gson.Gson
import app.dto.AdminAttendanceStudentHistoryResponse
import dto.AdminClassSection
import dto.AdminGradebookAssessmentItem
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminSettingsInfo
import app.dto.AdminStudentItem
import app.dto.AdminSubjectGradebookResponse
import app.dto.AnnouncementItem
import dto.AttendanceScheduleResponse
import dto.StudentAtRiskItem
import app.dto.StudentClassSummary
import app.dto.StudentClassTaskItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads and saves cached admin, student, class and gradebook data through the local database
// and the JSON codec.
class OfflineExamRepository(
    private val database: AppLocalDatabase
) {
    private val gson = Gson()

    suspend fun loadCachedItems(studentId: String): List<StudentClassSummary> {
        val ownerId = normalizeClassId(studentId)
        // A blank id after normalization returns an empty list without querying the DAO.
        if (ownerId.isBlank()) {
            return emptyList()
        }

        val entities = database.studentClassDao().getClassesForStudent(ownerId)
        // The list is presized to the number of rows. The DAO order carries over unchanged.
        val result = ArrayList<StudentClassSummary>(entities.size)
        for (item in entities) {
            result.add(
                StudentClassSummary(
                    classId = item.classId,
                    className = item.className,
                    section = item.section,
                    subject = item.subject,
                    classCode = item.classCode,
                    status = item.status,
                    educatorName = item.educatorName,
                    educatorUsername = item.educatorUsername,
                )
            )
        }
        return result
    }

    suspend fun saveAttendanceSchedules(items: List<AttendanceScheduleResponse>) {
        saveRecord(
            cacheKey = "cached_attendance_schedules",
            payloadJson = gson.toJson(items),
        )
    }

    // Hidden dialogue messages helpers
    suspend fun hideMessagesLocally(studentId: String, recordIds: Collection<String>) {
        // Merging into a LinkedHashSet keeps the existing order, adds new ids after the old ones,
        // and drops duplicates. Calling this again with the same ids rewrites the same list.
        val existing = getLocallyHiddenMessages(studentId)
        val seen = LinkedHashSet<String>(existing)
        seen.addAll(recordIds)
        database.sessionDao().upsert(
            LocalSyncStateEntity(
                key = "locally_hidden_messages_$studentId",
                payloadJson = gson.toJson(seen.toList()),
                updatedAt = nowTimestamp()
            )
        )
    }

    // ── Student Messages: read from Room ──────────────────────────────────────
    suspend fun getCachedEntriesByKey(studentId: String, classId: String?): List<AnnouncementItem>? {
        val ownerId = normalizeClassId(studentId)
        if (ownerId.isBlank()) return null
        val key = studentMessagesKey(ownerId, classId)
        // Null here means nothing has been cached for this key yet. An empty list means the bucket
        // exists but holds no announcements.
        if (!hasCachedBucket(key)) return null
        val scopedClassId = classId?.trim().orEmpty()
        return database.announcementDao().getAnnouncementsByBucket(key).map { entity ->
            entity.toSessionRecord(scopedClassId.ifBlank { null })
        }
    }

    suspend fun saveAdminSettings(ownerId: String, item: AdminSettingsInfo) {
        // An owner id that is blank after trimming saves nothing. The key uses the trimmed id
        // without lowercasing it.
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
        val ownerKey = normalizeClassId(activityId)
        val classKey = studentId.trim()
        val bucketKey = normalizedTaskType.trim()
        // The key is a fixed non-blank literal, so this expression always yields "task_detail" and
        // never takes the early return.
        val cacheKey = "task_detail".takeIf(String::isNotBlank)?.trim().orEmpty().takeIf(String::isNotBlank) ?: return null
        // All three parts of the composite key must be non-blank. A lookup with a partial key
        // returns null instead of reaching the DAO.
        if (ownerKey.isBlank() || classKey.isBlank() || bucketKey.isBlank()) {
            return null
        }
        val cache = database.payloadCacheDao().getPayload(ownerKey, classKey, cacheKey, bucketKey) ?: return null
        // A payload that Gson cannot parse is treated as a cache miss rather than thrown.
        return runCatching {
            gson.fromJson(cache.payloadJson, StudentClassTaskItem::class.java)
        }.getOrNull()
    }

    suspend fun saveRecordForId(assessmentId: Int, data: AdminGradebookAssessmentScoreSheetResponse) {
        // An id of zero is not cached. Every other value, negatives included, is stored under its
        // own key.
        val ownerId = assessmentId.takeIf { it != 0 } ?: return
        val cacheKey = assessmentScoresKey(ownerId)
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(data),
        )
    }

    suspend fun getCachedRoster(classId: String): List<AdminStudentItem> {
        val targetClassId = normalizeKey(classId)
        if (targetClassId.isBlank()) {
            return emptyList()
        }

        val records = database.adminStudentDao().getByOwner(targetClassId)
        val items = ArrayList<AdminStudentItem>(records.size)
        for (record in records) {
            items.add(
                AdminStudentItem(
                    username = record.username,
                    fullName = record.fullName,
                    email = record.email,
                    studentId = record.studentId,
                    course = record.course,
                    semester = record.semester,
                    schoolYear = record.schoolYear,
                    avatarUrl = record.avatarUrl,
                    avatarUpdatedAt = record.avatarUpdatedAt,
                    avatarPosX = record.avatarPosX,
                    avatarPosY = record.avatarPosY,
                    avatarScale = record.avatarScale,
                )
            )
        }
        return items
    }

    suspend fun saveAtRiskStudents(
        classId: String,
        items: List<StudentAtRiskItem>,
    ) {
        val normalizedClassId = classId.trim().takeIf(String::isNotBlank) ?: return
        // The class id is lowercased inside the key, so "ABC" and "abc" share one entry. The
        // getters and setters that pair on these prefixes must apply the same folding.
        val cacheKey = "cached_at_risk_students_${normalizedClassId.lowercase()}"
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(items),
        )
    }

    suspend fun cacheAllRecords(context: Context, sections: List<AdminClassSection>) {
        withContext(Dispatchers.IO) {
            // This calls the top-level function of the same name in this package, not this method.
            // The fully qualified name is what keeps it from recursing.
            com.belsavia.smasapp.data.local.cacheAllRecords(this@OfflineExamRepository, context, sections)
        }
    }

    /**
     * A blank or missing classId reads only the unscoped entry. Otherwise the class-scoped entry
     * is tried first, and the unscoped one is the fallback.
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
        // A fallback where no row names a class is rejected, because nothing ties it to the
        // requested class. One foreign row is enough to reject the whole fallback.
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
        val cacheKey = attendanceHistoryKey(classId, studentId, periodKey)
        // An empty key from attendanceHistoryKey means the write is skipped. No entry is stored
        // under a blank key.
        if (cacheKey.isBlank()) {
            return
        }
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(history),
        )
    }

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
            // Entries with cachedAt equal to the timestamp are kept. For example, with timestamp
            // 100, cachedAt values 99, 100 and 150 leave 100 and 150.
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

    suspend fun getCachedTopPerformers(ownerId: String): AdminSubjectGradebookResponse? {
        val normalizedId = normalizeKey(ownerId).takeIf(String::isNotBlank) ?: return null
        val cacheKey = "cached_top_performers_gradebook_${normalizedId.lowercase()}"
        // A missing entry and a blank stored value both count as a miss.
        val cached = getCacheEntryValue(cacheKey).orEmpty()
        if (cached.isBlank()) return null
        return runCatching {
            gson.fromJson(cached, AdminSubjectGradebookResponse::class.java)
        }.getOrNull()
    }

    suspend fun saveGradebookAssessments(classId: String, assessments: List<AdminGradebookAssessmentItem>) {
        val normalizedClassId = classId.trim().takeIf(String::isNotBlank) ?: return
        val cacheKey = "cached_gradebook_assessments_${normalizedClassId.lowercase()}"
        saveRecord(
            cacheKey = cacheKey,
            payloadJson = gson.toJson(assessments),
        )
    }
}
