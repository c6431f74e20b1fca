package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.SessionHolder
import com.google.gson.Gson
import app.dto.AdminMobileSession

// Background worker that runs the educator offline sync for the signed-in admin.
// Cancels its own unique work when no admin session is available.
class EducatorOfflineSyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Always reports success, even with no session, so WorkManager never retries this run.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        // Pre-load the configured base URL
        BaseUrlConfig.loadConfiguredBaseUrl(applicationContext)

        // Restore session if not in memory
        val sharedPrefs: SharedPreferences = applicationContext.getSharedPreferences("qms_student_app", Context.MODE_PRIVATE)
        // A worker process may start without the UI, so the session is rebuilt from preferences;
        // unparseable JSON is ignored and leaves it null.
        if (SessionHolder.getSession() == null) {
            val json = sharedPrefs.getString(ADMIN_SESSION_KEY, null)
            if (json != null) {
                runCatching {
                    Gson().fromJson(json, AdminMobileSession::class.java)
                }.getOrNull()?.let { SessionHolder.setSession(it) }
            }
        }

        // Register session persistence so session updates are saved
        if (SessionHolder.onSessionUpdated == null) {
            // Installed only if absent, so an existing handler set elsewhere is kept.
            SessionHolder.onSessionUpdated = SaveAdminSessionAction(sharedPrefs)
        }

        // Get the admin username from the restored session
        val adminUsername = SessionHolder.getSession()?.adminUsername?.trim()?.takeIf { it.isNotBlank() }
        // A blank or missing username means nobody is signed in; the periodic work is cancelled so
        // it stops firing until set up again.
        if (adminUsername == null) {
            WorkManager.getInstance(applicationContext.applicationContext)
                .cancelUniqueWork("educator_offline_sync")
            return ListenableWorker.Result.success()
        }

        // The false flag is passed through unchanged; staleness decides whether a sync actually
        // runs.
        EducatorOfflineSync.runSyncIfStale(applicationContext, adminUsername, false)

        return ListenableWorker.Result.success()
    }

    private companion object {
        /**
         * Must match the key the signed-in session is written under, or restore always fails.
         */
        const val ADMIN_SESSION_KEY = "logged_in_admin_session"
    }
}
