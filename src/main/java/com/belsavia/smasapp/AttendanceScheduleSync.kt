/*
 * Applies incoming attendance sync changes to the local cache, then copies the result into Compose
 * state. invoke keeps only changes whose entity type is attendance and orders them with
 * ScoreOrderComparator. For each change that has both a schedule name and a date key, it either
 * removes that date's record or replaces it in the schedule's stored map. Every write goes through
 * LocalCacheStore first, and the state holders are then reloaded from it, so the UI shows what was
 * actually stored. It returns true when at least one record was written.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminAttendanceDayRecord
import app.dto.SyncChangeDto
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.google.gson.Gson

class AttendanceScheduleSync(
    private val localSyncRepository: LocalCacheStore,
    private val adminSelectedAttendanceSchedule: MutableState<String?>,
    private val adminAttendanceRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    private val adminAttendanceSchedules: MutableState<List<String>>,
    private val adminScheduleSettings: MutableState<List<String>>
) {
    suspend operator fun invoke(changes: List<SyncChangeDto>): Boolean {
        var attendanceUpdated = false
        changes
            .filter { it.entity_type.equals("attendance", ignoreCase = true) }
            .sortedWith(ScoreOrderComparator())
            .forEach { change ->
                val payload = change.payload ?: return@forEach
                // A change missing either key, or holding only whitespace, is skipped before
                // storage is read.
                val scheduleName = readStringValue(payload, "schedule_name").orEmpty().trim()
                val dateKey = readStringValue(payload, "date_key").orEmpty().trim()
                if (scheduleName.isBlank() || dateKey.isBlank()) {
                    return@forEach
                }
                val records = localSyncRepository.loadAttendanceRecords(scheduleName).toMutableMap()
                if (change.operation.equals("delete", ignoreCase = true)) {
                    // Deleting a date that is not stored writes nothing and leaves the flag
                    // unchanged, but the schedule is still added to the list below.
                    if (records.remove(dateKey) != null) {
                        localSyncRepository.saveScores(scheduleName, records)
                        attendanceUpdated = true
                    }
                } else {
                    // A parsing failure or a null result leaves an empty records map, so the day
                    // is still stored with its locked flag and color.
                    val parsedRecords = runCatching {
                        Gson().fromJson<Map<String, Any?>>(
                            payload["records"],
                            StringMapTypeToken().type
                        )
                    }.getOrNull().orEmpty()
                    records[dateKey] = AdminAttendanceDayRecord(
                        locked = readBoolean(payload, "locked"),
                        records = parsedRecords,
                        indicationColor = readStringValue(payload, "indication_color")
                    )
                    localSyncRepository.saveScores(scheduleName, records)
                    attendanceUpdated = true
                }
                // Make sure the touched schedule is listed exactly once.
                val schedules = (localSyncRepository.loadAttendanceSchedules() + scheduleName)
                    .distinct()
                localSyncRepository.saveAttendanceSchedules(schedules)
                // This reloads from storage rather than reusing the local map, so the selected
                // schedule's records match what was saved.
                if (adminSelectedAttendanceSchedule.value == scheduleName) {
                    adminAttendanceRecords.value = localSyncRepository.loadAttendanceRecords(scheduleName)
                }
            }
        // The schedule list is republished to both state holders only after at least one write.
        if (attendanceUpdated) {
            adminAttendanceSchedules.value = localSyncRepository.loadAttendanceSchedules()
            adminScheduleSettings.value = adminAttendanceSchedules.value
            // When no schedule is selected, the first listed schedule is chosen; an empty list
            // leaves the selection null.
            if (adminSelectedAttendanceSchedule.value.isNullOrBlank()) {
                adminSelectedAttendanceSchedule.value = adminAttendanceSchedules.value.firstOrNull()
            }
        }
        return attendanceUpdated
    }
}
