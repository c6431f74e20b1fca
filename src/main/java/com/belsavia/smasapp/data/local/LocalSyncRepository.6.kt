package com.belsavia.smasapp.data.local

import android.content.Context
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * Small payloads are kept as JSON strings in the sync-state key-value table, while attendance data
 * uses dedicated tables.
 */
class LocalSyncRepository(context: Context) {
    private val database = AppLocalDatabase.getInstance(context)

    private val gson = Gson()
    suspend fun getCachedGradebookAssessments(subjectCode: String): List<AdminSubjectGradebookAssessmentItem> {
        val raw = getSyncState(cachedGradebookAssessmentsKey(subjectCode)).orEmpty()
        // A missing or blank value returns an empty list without parsing. A stored JSON null also
        // ends up empty through orEmpty.
        if (raw.isBlank()) return emptyList()
        val listType = object : TypeToken<List<AdminSubjectGradebookAssessmentItem>>() {}.type
        return gson.fromJson<List<AdminSubjectGradebookAssessmentItem>>(raw, listType).orEmpty()
    }

    suspend fun saveCachedAssessmentScoreSheet(
        assessmentId: Int,
        payload: AdminGradebookAssessmentScoreSheetResponse
    ) {
        // Id 0 is never written; the call returns without touching storage.
        if (assessmentId == 0) return
        saveSyncState(cachedAssessmentScoreSheetKey(assessmentId), gson.toJson(payload))
    }

    suspend fun getCachedAssessmentScoreSheet(assessmentId: Int): AdminGradebookAssessmentScoreSheetResponse? {
        val raw = getSyncState(cachedAssessmentScoreSheetKey(assessmentId)).orEmpty()
        if (raw.isBlank()) return null
        // Malformed or incompatible JSON yields null instead of throwing, so a bad cache entry
        // behaves like a cache miss.
        return runCatching {
            gson.fromJson(raw, AdminGradebookAssessmentScoreSheetResponse::class.java)
        }.getOrNull()
    }

    suspend fun deleteCachedAssessmentScoreSheet(assessmentId: Int) {
        if (assessmentId == 0) return
        // Deletion writes an empty string instead of removing the row. Readers treat a blank value
        // as absent, so getCachedAssessmentScoreSheet returns null afterwards.
        saveSyncState(cachedAssessmentScoreSheetKey(assessmentId), "")
    }

    suspend fun getCachedAttendanceStudents(scheduleName: String): List<AdminAttendanceStudentItem> {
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
        val output = mutableMapOf<String, AdminAttendanceDayRecord>()
        database.attendanceRecordDao().getByScheduleName(scheduleName).forEach {
            // Rows sharing a dateKey collapse into one map entry, and the last row returned wins.
            output[it.dateKey] = AdminAttendanceDayRecord(
                locked = it.locked,
                records = it.records,
                indication_color = it.indicationColor
            )
        }
        return output
    }

    suspend fun replaceAttendanceRecords(scheduleName: String, items: Map<String, AdminAttendanceDayRecord>) {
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
        // This key must match the literal in getCachedAttendanceSchedules, or reads will miss.
        saveSyncState("cached_attendance_schedules", gson.toJson(items))
    }

    suspend fun getCachedAttendanceSchedules(): List<String> {
        val raw = getSyncState("cached_attendance_schedules").orEmpty()
        if (raw.isBlank()) return emptyList()
        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(raw, listType).orEmpty()
    }

    suspend fun enqueueMutation(
        entityType: String,
        entitySyncUuid: String?,
        operation: String,
        payload: Map<String, Any?>
    ) {
        database.syncQueueDao().enqueue(
            LocalSyncQueueEntity(
                mutationUuid = UUID.randomUUID().toString(),
                entityType = entityType,
                entitySyncUuid = entitySyncUuid,
                operation = operation,
                payload = payload,
                status = "pending",
                createdAt = nowIso(),
                updatedAt = nowIso()
            )
        )
    }

    /**
     * A null filter matches everything, so passing neither returns every row from getByStatus.
     * Filtering runs in memory after the query.
     */
    suspend fun getPendingMutations(entityType: String? = null, operation: String? = null): List<LocalSyncQueueEntity> {
        return database.syncQueueDao().getByStatus().filter {
            (entityType == null || it.entityType == entityType) &&
                (operation == null || it.operation == operation)
        }
    }

    suspend fun deleteMutation(id: Long) {
        database.syncQueueDao().deleteById(id)
    }

    fun newSyncUuid(): String = UUID.randomUUID().toString()

    suspend fun saveSyncState(key: String, value: String) {
        database.syncStateDao().upsert(
            LocalSyncStateEntity(key, value, nowIso())
        )
    }

    suspend fun getSyncState(key: String): String? {
        return database.syncStateDao().get(key)?.value
    }
}
