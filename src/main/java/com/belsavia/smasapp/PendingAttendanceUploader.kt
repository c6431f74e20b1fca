/*
 * Uploads the signed-in admin's locally queued class attendance records one by one through
 * AdminApiClient. invoke reads the username from the session and fetches that user's pending
 * entries from LocalCacheStore. It marks an entry synced only after the server confirms that
 * entry. An unauthorized reply triggers the forced logout callback and ends the batch with false.
 * The result is true only when at least one entry was marked synced during this call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminClassAttendanceSaveRequest
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.SyncResult

class PendingAttendanceUploader(
    private val localSyncRepository: LocalCacheStore,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit
) {
    suspend operator fun invoke(): Boolean {
        // A missing session or a blank username returns false before any storage or network
        // access.
        val username = adminSession.value?.adminUsername?.trim().orEmpty()
        if (username.isBlank()) return false
        val pendingUploads = localSyncRepository.getPendingEducatorClassAttendanceRecords(username)
        if (pendingUploads.isEmpty()) return false

        var uploadedAny = false
        pendingUploads.forEach { pending ->
            try {
                val response = AdminApiClient.adminApiService.saveClassAttendance(
                    pending.classId,
                    AdminClassAttendanceSaveRequest(
                        pending.scheduleId,
                        pending.attendanceDate,
                        AdminAttendanceDayRecord(pending.locked, pending.records, pending.indicationColor),
                        holiday_aware = true,
                        queued = true
                    )
                )
                val status = response.code()
                val body = response.body()
                // Success needs both a 2xx code and success true in the body. For example, a 200
                // reply with success false becomes RETRY_LATER, and the entry stays pending.
                val result = when {
                    status in 200..299 && body?.success == true -> SyncResult.SYNCED
                    status == 401 -> SyncResult.UNAUTHORIZED
                    else -> SyncResult.RETRY_LATER
                }

                if (result == SyncResult.SYNCED) {
                    localSyncRepository.markEducatorClassAttendanceRecordSynced(pending.ownerAdminUsername, pending.classId, pending.scheduleId, pending.attendanceDate)
                    uploadedAny = true
                } else if (MainActivity.isUnauthorizedStatus(activity, status)) {
                    forceAdminSessionExpiredLogout(null)
                    // This returns false even when earlier entries in this batch were already
                    // marked synced.
                    return false
                }
            } catch (e: Exception) {
                // Stop on the first failure and report what was uploaded so far.
                return uploadedAny
            }
        }
        return uploadedAny
    }
}
