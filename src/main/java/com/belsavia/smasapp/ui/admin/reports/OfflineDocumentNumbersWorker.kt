/*
 * Runs as a WorkManager job that uploads the signed-in admin's waiting offline document numbers.
 * It restores the session from shared preferences when none is in memory, sets a saver for later
 * session changes, and then checks for a username and waiting items before it syncs.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.SessionHolder
import com.google.gson.Gson
import app.dto.AdminMobileSession

class OfflineDocumentNumbersWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        BaseUrlConfig.loadConfiguredBaseUrl(applicationContext)
        val prefs = applicationContext.getSharedPreferences("qms_student_app", Context.MODE_PRIVATE)
        if (SessionHolder.getSession() == null) {
            // A missing or unparsable stored session is ignored, which leaves SessionHolder empty.
            prefs.getString(ADMIN_SESSION_KEY, null)
                ?.let { runCatching { Gson().fromJson(it, AdminMobileSession::class.java) }.getOrNull() }
                ?.let { SessionHolder.setSession(it) }
        }
        if (SessionHolder.onSessionUpdated == null) {
            // This is set only when no callback exists, so an existing one is kept.
            SessionHolder.onSessionUpdated = SessionPrefsSaver(prefs)
        }
        // A missing session, a blank username or no waiting items each end as success, so no retry
        // is scheduled; only a failed sync asks WorkManager to retry.
        val admin = SessionHolder.getSession() ?: return Result.success()
        val username = admin.adminUsername?.trim().orEmpty()
        if (username.isBlank()) return Result.success()
        if (OfflineDocumentNumbers.countWaiting(applicationContext, username) == 0) return Result.success()
        return if (OfflineDocumentNumbers.syncWaiting(applicationContext, username)) Result.success() else Result.retry()
    }

    private companion object {
        const val ADMIN_SESSION_KEY = "logged_in_admin_session"
    }
}
