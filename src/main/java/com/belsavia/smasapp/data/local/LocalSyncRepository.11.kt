package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.QuizSummaryData
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.google.gson.Gson

// This file shows part 11 of 15 of LocalSyncRepository: the educator attendance,
// grade draft and student class cache operations. The members below are declared
// in other parts and are used here:
//   private suspend fun hasStudentClassPayloadCache(ownerStudentUsername: String, classId: String, payloadType: String): Boolean
//   private suspend fun markStudentClassPayloadCached(ownerStudentUsername: String, classId: String, payloadType: String)
//   private fun studentOwner(value: String): String
//   fun nowIso(): String
class LocalSyncRepository(
    private val database: AppLocalDatabase,
    private val gson: Gson,
) {

    suspend fun getCachedEducatorClassAttendanceRecords(
        ownerAdminUsername: String,
        classId: String,
        scheduleId: String,
    ): Map<String, AdminAttendanceDayRecord> {
        // Keys are trimmed exactly as saveEducatorClassAttendanceRecord trims them, so padded
        // input still matches the stored row.
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        // A blank key part returns an empty map without touching the database.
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
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        val safeDate = attendanceDate.trim()
        if (owner.isBlank() || safeClassId.isBlank() || safeScheduleId.isBlank() || safeDate.isBlank()) return false
        // A missing record counts as not pending.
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
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        val safeDate = attendanceDate.trim()
        if (owner.isBlank() || safeClassId.isBlank() || safeScheduleId.isBlank() || safeDate.isBlank()) return
        // Only the key fields are trimmed; locked, records and indication color are stored as
        // given.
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

    /**
     * These are the rows saved with pendingSync = true that have not yet gone through
     * markEducatorClassAttendanceRecordSynced.
     */
    suspend fun getPendingEducatorClassAttendanceRecords(ownerAdminUsername: String): List<LocalEducatorClassAttendanceRecordEntity> {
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
        val owner = ownerAdminUsername.trim()
        val safeClassId = classId.trim()
        val safeScheduleId = scheduleId.trim()
        val safeDate = attendanceDate.trim()
        // A blank key part makes this a silent no-op, so nothing is marked synced.
        if (owner.isBlank() || safeClassId.isBlank() || safeScheduleId.isBlank() || safeDate.isBlank()) return
        database.educatorClassAttendanceRecordDao().markSynced(owner, safeClassId, safeScheduleId, safeDate)
    }

    suspend fun getEducatorTaskGradeDraft(
        ownerAdminUsername: String,
        taskId: String,
        submissionId: String,
    ): LocalEducatorTaskGradeDraftEntity? {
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
        val owner = ownerAdminUsername.trim()
        val safeTaskId = taskId.trim()
        val safeSubmissionId = submissionId.trim()
        if (owner.isBlank() || safeTaskId.isBlank() || safeSubmissionId.isBlank()) return
        // scoreText and feedback are stored untrimmed, exactly as entered.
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
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return emptyList()
        return database.educatorTaskGradeDraftDao().getPendingForOwner(owner)
    }

    /**
     * The draft row is removed outright rather than flagged; afterwards getEducatorTaskGradeDraft
     * returns null for these keys.
     */
    suspend fun deleteEducatorTaskGradeDraft(
        ownerAdminUsername: String,
        taskId: String,
        submissionId: String,
    ) {
        val owner = ownerAdminUsername.trim()
        val safeTaskId = taskId.trim()
        val safeSubmissionId = submissionId.trim()
        if (owner.isBlank() || safeTaskId.isBlank() || safeSubmissionId.isBlank()) return
        database.educatorTaskGradeDraftDao().deleteDraft(owner, safeTaskId, safeSubmissionId)
    }

    suspend fun getCachedStudentClasses(ownerStudentUsername: String): List<StudentClassSummary> {
        // Student keys go through studentOwner instead of trim, and every student method here uses
        // it, so reads and writes agree.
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
        // This key pair must match the one that replaceStudentClasses marks; "__classes__" is
        // passed in the class id position.
        return hasStudentClassPayloadCache(owner, "__classes__", "classes")
    }

    suspend fun replaceStudentClasses(ownerStudentUsername: String, items: List<StudentClassSummary>) {
        val owner = studentOwner(ownerStudentUsername)
        if (owner.isBlank()) return
        // The rows stored for owner are handed to replaceForStudent as one list, and each row's
        // ownerStudentUsername is the normalized owner.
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
                    cachedAt = nowIso(),
                )
            }
        )
        // The marker is written even when items is empty, so a student with zero classes still
        // counts as cached. It is written only after the replace call returns.
        markStudentClassPayloadCached(owner, "__classes__", "classes")
    }

    suspend fun getCachedStudentClassAssessments(
        ownerStudentUsername: String,
        classId: String,
    ): List<QuizSummaryData>? {
        val owner = studentOwner(ownerStudentUsername)
        val safeClassId = classId.trim()
        val payloadType = "assessments"
        // Returning null here, as with a missing cache, lets callers tell "no data yet" apart from
        // an empty list.
        if (owner.isBlank() || safeClassId.isBlank() || payloadType.isBlank()) return null
        // null means nothing was cached yet, unlike an empty cached list
        if (!hasStudentClassPayloadCache(owner, safeClassId, payloadType)) return null
        // A row whose JSON fails to parse or parses to null is dropped, so a partly damaged cache
        // yields a shorter list rather than an error.
        return database.studentClassPayloadDao()
            .getForType(owner, safeClassId, payloadType)
            .mapNotNull { row ->
                runCatching { gson.fromJson(row.payloadJson, QuizSummaryData::class.java) }.getOrNull()
            }
    }
}
