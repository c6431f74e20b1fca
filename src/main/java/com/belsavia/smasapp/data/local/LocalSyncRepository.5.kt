package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminAttendanceStudentHistoryResponse
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.data.model.AdminSubjectGradebookResponse
import com.belsavia.smasapp.ui.admin.AdminRiskStudentRow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Saves and loads cached admin data (gradebooks, at-risk students, schedule
// settings, attendance history and assessments) as JSON in sync state.
class LocalSyncRepository(
    private val gson: Gson
) {



    suspend fun saveCachedSubjectGradebook(
        subjectCode: String,
        payload: AdminSubjectGradebookResponse
    ) {
        // A blank subject code skips both writes. Unlike the other savers, the code is not trimmed
        // before the check or the key.
        if (subjectCode.isBlank()) return
        saveSyncState(
            key = cachedSubjectGradebookKey(subjectCode),
            value = gson.toJson(payload)
        )
        // Saving a gradebook also rewrites its assessments under their own key, so both cached
        // copies come from the same payload.
        saveCachedGradebookAssessments(subjectCode, payload.assessments)
    }

    /**
     * Returns null when nothing is stored, the stored text is blank, or it fails to parse. A
     * corrupt entry reads the same as a miss.
     */
    suspend fun getCachedSubjectGradebook(subjectCode: String): AdminSubjectGradebookResponse? {
        val raw = getSyncState(cachedSubjectGradebookKey(subjectCode))
        if (raw.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson(raw, AdminSubjectGradebookResponse::class.java)
        }.getOrNull()
    }

    suspend fun saveCachedAtRiskStudents(
        ownerAdminUsername: String,
        rows: List<AdminRiskStudentRow>
    ) {
        // Trimming makes " admin" and "admin" share one key. The getter trims the same way, so
        // reads match writes.
        val cleanAdmin = ownerAdminUsername.trim()
        if (cleanAdmin.isBlank()) return
        saveSyncState(
            key = cachedAtRiskStudentsKey(cleanAdmin),
            value = gson.toJson(rows)
        )
    }

    suspend fun getCachedAtRiskStudents(ownerAdminUsername: String): List<AdminRiskStudentRow>? {
        val cleanAdmin = ownerAdminUsername.trim()
        if (cleanAdmin.isBlank()) return null
        val raw = getSyncState(cachedAtRiskStudentsKey(cleanAdmin))
        if (raw.isNullOrBlank()) return null
        return runCatching {
            // The TypeToken keeps the generic element type, so Gson builds AdminRiskStudentRow
            // items rather than maps.
            gson.fromJson<List<AdminRiskStudentRow>>(raw, object : TypeToken<List<AdminRiskStudentRow>>() {}.type)
        }.getOrNull()
    }

    suspend fun saveCachedTopPerformersGradebook(
        classId: String,
        payload: AdminSubjectGradebookResponse
    ) {
        val cleanClassId = classId.trim()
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
        if (cleanAdmin.isBlank()) return emptyList()
        val raw = getSyncState(cachedStructuredScheduleSettingsKey(cleanAdmin))
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            // Never returns null. A blank admin, a missing entry, a parse failure and a literal
            // JSON null all become an empty list.
            gson.fromJson<List<AdminClassScheduleItem>?>(
                raw,
                object : TypeToken<List<AdminClassScheduleItem>>() {}.type
            )
        } catch (_: Throwable) {
            // Any Throwable, not only parse errors, is turned into an empty result here.
            null
        } ?: emptyList()
    }

    suspend fun saveCachedAttendanceStudentHistory(
        classId: String,
        scheduleId: String,
        username: String,
        payload: AdminAttendanceStudentHistoryResponse
    ) {
        val key = cachedAttendanceStudentHistoryKey(classId, scheduleId, username)
        // The write is skipped only when the built key itself is blank, not when a single part is
        // blank.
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
        if (subjectCode.isBlank()) return
        saveSyncState(
            key = cachedGradebookAssessmentsKey(subjectCode),
            value = gson.toJson(items)
        )
    }

}
