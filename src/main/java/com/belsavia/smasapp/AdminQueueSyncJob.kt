/*
 * Runs one pass that pushes locally queued admin and educator changes to the server and reports
 * the outcome through shared Compose state and toast or dialog callbacks. It counts queued
 * mutations and, when a username is present, the educator drafts. An empty queue only refreshes
 * the sync snapshot. Otherwise it calls eight flush callbacks in a fixed order, refreshes the
 * dashboard, quizzes and messages if any of them made progress, then rebuilds the status message
 * from the pending counters. The isSyncingAdminQueue flag is set for the whole run and cleared in
 * a finally block, so overlapping invocations return early.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminMobileSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AdminQueueSyncJob(
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val flushPendingAdminQuizMutations: suspend () -> Boolean,
    private val flushPendingAdminAssessmentMutations: suspend () -> Boolean,
    private val flushPendingAdminResultMutations: suspend () -> Boolean,
    private val flushPendingAdminAttendanceMutations: suspend () -> Boolean,
    private val flushPendingEducatorClassAttendance: suspend () -> Boolean,
    private val flushPendingEducatorTaskGradeDrafts: suspend () -> Boolean,
    private val flushPendingAdminStudentMutations: suspend () -> Boolean,
    private val flushPendingAdminBroadcasts: suspend () -> Boolean,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val refreshAdminMessages: suspend (Boolean) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val isSyncingAdminQueue: MutableState<Boolean>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val adminQueueSyncMessage: MutableState<String?>,
    private val adminLastQueueSyncAt: MutableState<String?>,
    private val adminPendingMessageSyncCount: MutableIntState,
    private val adminPendingStudentSyncCount: MutableIntState,
    private val adminPendingQuizSyncCount: MutableIntState,
    private val adminPendingAssessmentSyncCount: MutableIntState,
    private val adminPendingResultSyncCount: MutableIntState,
    private val adminPendingAttendanceSyncCount: MutableIntState
) {
    // When showFeedback is false, the status message and timestamp are still updated but no toast
    // or dialog is shown.
    suspend operator fun invoke(showFeedback: Boolean) {
        // A run already in progress makes this call a no-op, with no message or feedback.
        if (isSyncingAdminQueue.value) return

        // A missing session or blank username counts both educator draft kinds as zero, since
        // those drafts are looked up per username.
        val adminUsername = adminSession.value?.adminUsername?.trim().orEmpty()
        val educatorDraftCount = if (adminUsername.isBlank()) {
            0
        } else {
            localSyncRepository.getPendingEducatorTaskGradeDrafts(adminUsername).size
        }
        val classAttendanceDraftCount = if (adminUsername.isBlank()) {
            0
        } else {
            localSyncRepository.getPendingEducatorClassAttendanceRecords(adminUsername).size
        }
        val queuedMutationCount = localSyncRepository.getPendingMutations().size
        // Nothing queued: only refresh the snapshot and report.
        if (queuedMutationCount + educatorDraftCount + classAttendanceDraftCount == 0) {
            refreshAdminSyncSnapshot()
            if (showFeedback) {
                adminQueueSyncMessage.value = "No queued changes."
                showAdminSuccessToast(adminQueueSyncMessage.value.orEmpty())
            }
            return
        }

        // The flag is raised only after the empty-queue check, so that path never toggles it; the
        // finally block below lowers it again.
        isSyncingAdminQueue.value = true
        try {
            // Each flush is awaited in turn and all are called before their results are combined,
            // so a false result never skips a later flush; an exception from any flush skips the
            // rest and goes to the catch block.
            val quizSynced = flushPendingAdminQuizMutations()
            val assessmentSynced = flushPendingAdminAssessmentMutations()
            val resultSynced = flushPendingAdminResultMutations()
            val attendanceSynced = flushPendingAdminAttendanceMutations()
            val classAttendanceSynced = flushPendingEducatorClassAttendance()
            val educatorDraftsSynced = flushPendingEducatorTaskGradeDrafts()
            val studentSynced = flushPendingAdminStudentMutations()
            val messageSynced = flushPendingAdminBroadcasts()
            val anySynced = quizSynced ||
                assessmentSynced ||
                resultSynced ||
                attendanceSynced ||
                classAttendanceSynced ||
                educatorDraftsSynced ||
                studentSynced ||
                messageSynced
            if (anySynced) {
                // The timestamp uses the device's default locale, is saved under
                // "admin_last_queue_sync_at" and is mirrored into state for the UI.
                val timestamp = SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault()).format(Date())
                localSyncRepository.saveSyncState("admin_last_queue_sync_at", timestamp)
                adminLastQueueSyncAt.value = timestamp
                refreshAdminDashboard(false)
                refreshAdminQuizzes(false)
                refreshAdminMessages(false)
            }

            // Refreshing first makes the counters read below show what is left after the flushes.
            refreshAdminSyncSnapshot()
            // The total adds the six counters to the task-grade drafts re-read from the store.
            val pendingTotal =
                adminPendingMessageSyncCount.intValue +
                    adminPendingStudentSyncCount.intValue +
                    adminPendingQuizSyncCount.intValue +
                    adminPendingAssessmentSyncCount.intValue +
                    adminPendingResultSyncCount.intValue +
                    adminPendingAttendanceSyncCount.intValue +
                    (if (adminUsername.isBlank()) 0 else localSyncRepository.getPendingEducatorTaskGradeDrafts(adminUsername).size)
            // For example, 3 left after some progress gives "3 queued changes remaining.", and 1
            // gives "1 queued change remaining."; no progress with items left gives the waiting
            // message.
            adminQueueSyncMessage.value = when {
                pendingTotal == 0 -> "All queued changes synced."
                anySynced -> "${pendingTotal} queued change${if (pendingTotal == 1) "" else "s"} remaining."
                else -> "Queued changes are still waiting for connection."
            }
            if (showFeedback) {
                // Any progress or an empty queue counts as success; no progress with items left
                // opens a dialog titled "Sync Waiting".
                if (anySynced || pendingTotal == 0) {
                    showAdminSuccessToast(adminQueueSyncMessage.value.orEmpty())
                } else {
                    showAdminFailureDialog(adminQueueSyncMessage.value.orEmpty(), "Sync Waiting")
                }
            }
        } catch (error: Exception) {
            // The exception's localized message is preferred, with a fixed fallback when it is
            // null.
            adminQueueSyncMessage.value = error.localizedMessage ?: "Unable to sync queued changes."
            if (showFeedback) {
                showAdminFailureDialog(adminQueueSyncMessage.value.orEmpty(), "Sync Failed")
            }
        } finally {
            // This runs on every exit from the try block, including exceptions, so the snapshot is
            // refreshed and the flag is always cleared.
            refreshAdminSyncSnapshot()
            isSyncingAdminQueue.value = false
        }
    }
}
