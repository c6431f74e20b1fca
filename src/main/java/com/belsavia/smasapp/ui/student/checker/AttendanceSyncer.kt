package com.belsavia.smasapp.ui.student.checker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.belsavia.smasapp.network.ApiClient
import com.google.gson.Gson
import app.dto.CheckerGrantsResponse
import app.dto.CheckerSaveRequest
import app.dto.CheckerSaveResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

object AttendanceSyncer {
    private const val WORK_NAME = "attendance_checker_sync"
    // Serializes sync passes over the same store.
    private val mutex = Mutex()

    /**
     * Returns the grant body only after it has been written to the store under sessionKey; any
     * non-2xx status, missing body or success=false returns null and leaves the store untouched.
     */
    suspend fun fetchAndCacheSession(store: CheckerSaveStore, sessionKey: String): CheckerGrantsResponse? {
        return try {
            val response = ApiClient.getService().getAttendanceChecker()
            val body = response.body()
            if (!response.raw().isSuccessful || body == null || !body.success) return null
            store.saveGrant(sessionKey, body)
            body
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops; the generic catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Any failure returns null; a failed refresh is not fatal.
            null
        }
    }

    /** Queues one background send of the waiting marks, run once the phone is online (AttendanceCheckerSyncWorker). */
    fun enqueuePendingSyncIfNeeded(context: Context) {
        val request = OneTimeWorkRequest.Builder(AttendanceCheckerSyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    /** Re-sends every Waiting row for the session and updates it; returns whether none is left to retry. */
    suspend fun syncPendingAttendance(store: CheckerSaveStore, sessionKey: String): Boolean = mutex.withLock {
        var remaining = false
        // Only Waiting rows are sent, so Sent and Refused rows are never posted again.
        for (save in store.getSaves(sessionKey).filter { it.status == CheckStatus.Waiting }) {
            val response = try {
                ApiClient.getService().saveStudentAttendanceChecker(
                    save.classId,
                    CheckerSaveRequest(
                        schedule_id = save.scheduleId,
                        attendance_date = save.date,
                        records = save.records,
                        device_recorded_at = save.deviceRecordedAt,
                        queued = true,
                    ),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Offline or transient: leave it Waiting and retry later.
                remaining = true
                continue
            }

            // Error responses are parsed too, because a refusal's code and message arrive in the
            // error body; unparseable JSON gives null and the row stays Waiting.
            val body = response.body() ?: response.errorBody()?.let {
                val json = it.string()
                runCatching { Gson().fromJson(json, CheckerSaveResponse::class.java) }.getOrNull()
            }

            // 2xx with a successful body -> sent.
            if (response.raw().isSuccessful && body != null && body.success) {
                // Keeps every other field of the row and records keptByEducator from the server.
                store.savePendingSave(
                    save.copy(
                        status = CheckStatus.Sent,
                        message = body.message,
                        keptByEducator = body.kept_by_educator,
                        updatedAt = System.currentTimeMillis(),
                    )
                )
                continue
            }

            // Hard refusal: a 4xx other than 401/408/429 with a non-blank `code`. It is marked
            // Refused instead of being retried.
            val isHardRefusal = response.raw().code in 400..499 &&
                response.raw().code != 401 && // 401 = expired session: keep Waiting
                response.raw().code != 408 && // 408 = request timed out: retry
                response.raw().code != 429 &&  // 429 = rate limited: retry
                body?.code?.isNotBlank() == true
            // A 4xx without a code, for example a bare 400, does not count as a refusal and is
            // retried.
            if (isHardRefusal) {
                store.savePendingSave(
                    save.copy(
                        status = CheckStatus.Refused,
                        message = body?.message ?: "Your instructor's SMAS did not accept this attendance.",
                        updatedAt = System.currentTimeMillis(),
                    )
                )
                continue
            }

            // Anything else (a 5xx or a 4xx with no code): leave it Waiting and retry later.
            remaining = true
        }
        // True only when every Waiting row ended Sent or Refused; an empty list also gives true.
        !remaining
    }
}
