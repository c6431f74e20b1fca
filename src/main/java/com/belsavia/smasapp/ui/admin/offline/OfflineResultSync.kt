/*
 * Schedules background upload of results kept offline, and runs the upload pass itself. enqueue
 * places a one-time OfflineResultSyncWorker job under a unique name, gated on a network
 * connection. syncPendingResults takes a user's Waiting items and submits each one. It maps the
 * HTTP code and body through QuizLabels.stateFor to a HandleState and saves the item with its new
 * status. A shared mutex keeps two passes from working on the queue at the same time, and the
 * boolean result tells the caller whether to retry.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.belsavia.smasapp.network.AdminApiClient
import com.google.gson.Gson
import app.dto.OfflineExamResultImportResponse
import app.encoders.QuizLabels
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Sends results a phone kept while it was offline.
 */
object OfflineResultSync {

    /**
     * Enqueuing again under this name replaces any job still pending.
     */
    private const val WORK_NAME = "offline_result_sync"

    private val mutex = Mutex()

    @JvmStatic
    fun enqueue(context: Context) {
        // Retries wait 30 seconds at first, and the wait grows exponentially on each further
        // retry.
        val request = OneTimeWorkRequestBuilder<OfflineResultSyncWorker>()
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }

    /**
     * Uploads every Waiting result. Returns false when a transient failure
     * left results that should be retried.
     */
    internal suspend fun syncPendingResults(queue: OfflineResultQueue, userId: String): Boolean {
        // The lock spans the whole pass, so a second caller waits until every item has been
        // handled.
        mutex.withLock {
            var network = false
            // Items in any other status are left alone.
            for (item in queue.loadQueue(userId).filter { it.status == OfflineSyncStatus.Waiting }) {
                val (httpCode, body) = submit(item)
                val outcome = QuizLabels.stateFor(httpCode, body)
                val now = System.currentTimeMillis()
                when (outcome) {
                    is HandleState.Recorded -> queue.saveResult(
                        item.copy(status = OfflineSyncStatus.Sent, message = null, response = outcome.response, updatedAt = now),
                    )
                    is HandleState.AlreadyHasResult -> queue.saveResult(
                        item.copy(status = OfflineSyncStatus.NeedsChoice, message = null, response = outcome.response, updatedAt = now),
                    )
                    is HandleState.Refused -> queue.saveResult(
                        item.copy(status = OfflineSyncStatus.Refused, message = outcome.message, updatedAt = now),
                    )
                    // Idle means no usable answer, as when submit catches a failure and returns
                    // null to null; the item keeps its Waiting status, so the next pass sends it
                    // again.
                    HandleState.Idle -> {
                        network = true
                        // On a 401 the item stays Waiting but carries a sign-in message.
                        if (httpCode == 401) {
                            queue.saveResult(
                                item.copy(
                                    message = "Sign in to SMAS again to send this result.",
                                    updatedAt = now,
                                ),
                            )
                        }
                    }
                }
            }
            // A single Idle item makes the whole pass return false; three items with one network
            // failure still give false.
            return !network
        }
    }

    private suspend fun submit(
        item: OfflineImportItem,
    ): Pair<Int?, OfflineExamResultImportResponse?> = try {
        val response = AdminApiClient.getAdminApiService().submitOfflineResults(item.quizId, item.request)
        val body = response.body() ?: response.errorBody()?.string()?.let {
            // The error body is read as the same response type; an unreadable one counts as no body.
            runCatching { Gson().fromJson(it, OfflineExamResultImportResponse::class.java) }.getOrNull()
        }
        response.raw().code to body
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of counting as no answer.
        throw e
    } catch (e: Exception) {
        // Any other failure counts as no answer.
        null to null
    }
}
