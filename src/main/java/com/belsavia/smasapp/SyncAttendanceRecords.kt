/*
 * Pushes queued admin attendance saves to the server and returns whether at least one was
 * accepted. Each queued attendance mutation of the matching kind has its loose payload map rebuilt
 * into typed day records and sent. Accepted items are removed from the queue. An unauthorized
 * reply logs the admin out and stops. A thrown error stops the run but leaves the remaining items
 * queued.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceSaveRequest

class SyncAttendanceRecords(
    private val localSyncRepository: LocalCacheStore,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val queued = localSyncRepository.getPendingMutations(entityType = "attendance")
        // An empty queue returns false without any network call.
        if (queued.isEmpty()) return false

        var syncedAny = false
        for (item in queued) {
            val payload = item.payload
            // Entries of other kinds stay in the queue untouched.
            if (payload["kind"]?.toString() != "admin_attendance_save") continue

            val scheduleName = payload["schedule_name"]?.toString()?.trim().orEmpty()
            if (scheduleName.isBlank()) {
                // An entry without a schedule cannot be sent; drop it from the queue.
                localSyncRepository.deleteMutation(item.id)
                continue
            }

            // The records payload maps date keys to day maps holding "records", "locked" and
            // "indication_color"; anything else becomes empty.
            val rawRecords = payload["records"] as? Map<*, *> ?: emptyMap<Any, Any>()
            val records = rawRecords.mapNotNull { (key, value) ->
                val dateKey = key?.toString()?.trim().orEmpty()
                if (dateKey.isBlank()) return@mapNotNull null
                val dayMap = value as? Map<*, *> ?: emptyMap<Any, Any>()
                val recordsMap = (dayMap["records"] as? Map<*, *>)
                    ?.mapKeys { it.key?.toString().orEmpty() }
                    ?.mapValues { it.value?.toString().orEmpty() }
                    ?: emptyMap()
                // Accepts a real Boolean or the exact text "true"/"false". Any other value, such
                // as "TRUE", becomes null from the strict parse and falls back to false.
                val locked = dayMap["locked"] as? Boolean
                    ?: dayMap["locked"]?.toString()?.toBooleanStrictOrNull()
                    ?: false
                // A literal "null" string or blank text is treated as no colour.
                val indicationColor = dayMap["indication_color"]?.toString()?.takeIf { it != "null" && it.isNotBlank() }
                dateKey to AdminAttendanceDayRecord(
                    locked = locked,
                    records = recordsMap,
                    indication_color = indicationColor
                )
            }.toMap()

            try {
                val response = AdminApiClient.adminApiService.saveAttendance(
                    AdminAttendanceSaveRequest(
                        schedule_name = scheduleName,
                        records = records
                    )
                )
                // Both HTTP success and success == true in the body are required. Any other
                // failure that is not unauthorized keeps the item for a later run.
                if (response.isSuccessful && response.body()?.success == true) {
                    localSyncRepository.deleteMutation(item.id)
                    syncedAny = true
                } else if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    // Returns false even when earlier items were already synced in this run.
                    return false
                }
            } catch (_: Exception) {
                // Stops at the first thrown error; items after it wait for the next call, and
                // earlier successes are still reported.
                break
            }
        }
        return syncedAny
    }
}
