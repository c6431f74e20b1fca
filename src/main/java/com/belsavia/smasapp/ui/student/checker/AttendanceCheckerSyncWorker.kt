/*
 * Runs as a WorkManager job that sends queued attendance marks for whichever student the app has
 * stored as signed in. It uses the same CheckerSaveStore that the checker screen saves to.
 */
package com.belsavia.smasapp.ui.student.checker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dto.StudentData
import com.belsavia.smasapp.MainActivity
import com.google.gson.Gson

/**
 * Sends the signed-in student's waiting checker marks (enqueued by
 * AttendanceSyncer.enqueuePendingSyncIfNeeded); retried while some are left to send. Written from
 * its continuation (SyncWorkerContinuation).
 */
class AttendanceCheckerSyncWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // A missing preference, unparsable JSON or a blank username all end in success, because
        // retrying cannot help without a signed-in student.
        val username = applicationContext.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)
            .getString(MainActivity.KEY_LOGGED_IN_STUDENT, null)
            ?.let { runCatching { Gson().fromJson(it, StudentData::class.java) }.getOrNull() }
            ?.username?.takeIf { it.isNotBlank() } ?: return Result.success()
        // A false result from syncPendingAttendance makes WorkManager run the job again later
        // under its backoff policy.
        return if (AttendanceSyncer.syncPendingAttendance(CheckerSaveStore(applicationContext), username)) Result.success() else Result.retry()
    }
}
