/*
 * Runs as a background worker that syncs queued offline results for the logged-in admin. It loads
 * the base URL first. If no session is in memory, it restores one from shared preferences, and it
 * installs a callback that writes later session changes back under the same key. It returns
 * success without doing anything when there is no session, the username is blank or the queue is
 * empty. Otherwise it returns retry unless the sync reports that the queue was drained.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.dto.AdminMobileSession
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.SessionHolder
import com.google.gson.Gson

class OfflineResultSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        BaseUrlConfig.loadConfiguredBaseUrl(applicationContext)
        val prefs: SharedPreferences =
            applicationContext.getSharedPreferences("qms_student_app", Context.MODE_PRIVATE)

        // Restore the session from prefs when none is held in memory.
        if (SessionHolder.getSession() == null) {
            val raw: String? = prefs.getString(ADMIN_SESSION_KEY, null)
            if (raw != null) {
                val session: AdminMobileSession? = try {
                    Gson().fromJson(
                        raw,
                        AdminMobileSession::class.java
                    )
                } catch (_: Throwable) {
                    // A stored session that cannot be parsed is treated as absent, so the worker
                    // ends with success instead of crashing.
                    null
                }
                if (session != null) SessionHolder.setSession(session)
            }
        }
        // The callback is only installed when none is set, so a handler registered elsewhere is
        // kept.
        if (SessionHolder.onSessionUpdated == null) {
            SessionHolder.onSessionUpdated = { s: AdminMobileSession? ->
                prefs.edit().putString(
                    ADMIN_SESSION_KEY,
                    Gson().toJson(s)
                ).apply()
            }
        }
        val session: AdminMobileSession = SessionHolder.getSession()
            ?: return Result.success() // not logged in — nothing to do
        val directorId: String? = session.adminUsername
        if (directorId == null) return Result.success()
        val trimmed = directorId.trim()
        if (trimmed.isBlank()) return Result.success()
        val queue = OfflineResultQueue(applicationContext)
        if (queue.countWaiting(trimmed) == 0) return Result.success()
        val drained = OfflineResultSync.syncPendingResults(queue, trimmed)
        // Retry asks WorkManager to run this worker again later while results remain queued.
        return if (drained) Result.success() else Result.retry()
    }

    private companion object {
        const val ADMIN_SESSION_KEY = "logged_in_admin_session"
    }
}
