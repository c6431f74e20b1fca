/*
 * Builds the sync panel's state from remembered holders: per-kind pending counts, the last sync
 * time, a status message and a syncing flag. A loader refills the counts from the local cache. It
 * runs whenever the signed-in admin changes and is returned beside the SyncState, so other
 * features can call it after they queue work. A queue sync job is assembled from one flush
 * callback per kind of queued change, plus the dashboard, quiz and message reloads. "Sync now"
 * launches that job in the composition's scope. The total shown is the sum of the six counts read
 * during composition.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.SyncState

/**
 * The dashboard's syncState, as the missing MainActivity held it: the offline queue's pending
 * counts (AdminSyncCountsLoader, read when the dashboard opens and after each sync) and "Sync now"
 * (AdminOfflineQueueSyncLauncher), which drains the queue through AdminQueueSyncJob. The counts'
 * loader (refreshAdminSyncSnapshot) comes back with the state: the gradebook's, the results', the
 * quizzes', the students' and the message sender's offline saves call it after they queue a change.
 * A sync reloads the quiz list through the quiz state's own refresh (refreshAdminQuizzes).
 *
 * The queue's flush steps: queued student actions (syncPendingStudentActions), the gradebook's
 * queued assessment changes (syncPendingAssessmentActions), queued attendance saves
 * (SyncAttendanceRecords), the quizzes' queued saves and deletes (quizSyncCoroutine; a blocked
 * publish shows where the quiz state's failures do), the results' queued remark and score edits
 * (ResultSyncSuspendLambda), the class pages' pending attendance days (PendingAttendanceUploader),
 * pending task grade drafts (SyncAdminRecordsCoroutine) and queued broadcasts (syncPendingBroadcasts).
 */
@Composable
internal fun adminSyncState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    localSyncRepository: LocalCacheStore,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    refreshAdminMessages: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminDashboardError: MutableState<String?>,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
): Pair<SyncState, suspend () -> Unit> {
    val coroutineScope = rememberCoroutineScope()
    // Trimmed admin username, or empty without a session. The counts, last sync time and message
    // below are keyed on it and start again at zero and null for a new admin. The syncing flag is
    // not keyed and carries over.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    val adminPendingMessageSyncCount = remember(owner) { mutableIntStateOf(0) }
    val adminPendingStudentSyncCount = remember(owner) { mutableIntStateOf(0) }
    val adminPendingQuizSyncCount = remember(owner) { mutableIntStateOf(0) }
    val adminPendingAssessmentSyncCount = remember(owner) { mutableIntStateOf(0) }
    val adminPendingResultSyncCount = remember(owner) { mutableIntStateOf(0) }
    val adminPendingAttendanceSyncCount = remember(owner) { mutableIntStateOf(0) }
    val adminLastQueueSyncAt = remember(owner) { mutableStateOf<String?>(null) }
    val adminQueueSyncMessage = remember(owner) { mutableStateOf<String?>(null) }
    val isSyncingAdminQueue = remember { mutableStateOf(false) }

    // Each call creates a fresh AdminSyncCountsLoader and hands it every count holder plus the
    // session and last-sync holders to fill.
    val refreshAdminSyncSnapshot: suspend () -> Unit = {
        AdminSyncCountsLoader()(
            localSyncRepository, adminPendingMessageSyncCount, adminPendingStudentSyncCount, adminPendingQuizSyncCount,
            adminPendingAssessmentSyncCount, adminPendingResultSyncCount, adminSession, adminPendingAttendanceSyncCount,
            adminLastQueueSyncAt,
        )
    }
    // Restarts whenever owner changes, cancelling a load still running for the previous admin. A
    // blank owner skips the load, so a signed-out dashboard shows zeros.
    LaunchedEffect(owner) {
        if (owner.isNotBlank()) refreshAdminSyncSnapshot()
    }
    // The job is rebuilt on every recomposition with the current holders. Every flush step is
    // given the session-expired logout callback, so a session rejected while the queue drains
    // signs the admin out. Attendance records and task grade drafts are passed as objects
    // directly; the other steps are wrapped in lambdas.
    val syncAdminOfflineQueue = AdminQueueSyncJob(
        localSyncRepository, refreshAdminSyncSnapshot, showAdminSuccessToast,
        flushPendingAdminQuizMutations = {
            quizSyncCoroutine(localSyncRepository, activity, forceAdminSessionExpiredLogout, adminDashboardError)
        },
        flushPendingAdminAssessmentMutations = {
            activity.syncPendingAssessmentActions(localSyncRepository) { reason -> forceAdminSessionExpiredLogout(reason as String?) }
        },
        flushPendingAdminResultMutations = { ResultSyncSuspendLambda(localSyncRepository, activity, forceAdminSessionExpiredLogout) },
        flushPendingAdminAttendanceMutations = SyncAttendanceRecords(localSyncRepository, activity, forceAdminSessionExpiredLogout),
        flushPendingEducatorClassAttendance = {
            PendingAttendanceUploader(localSyncRepository, adminSession, activity, forceAdminSessionExpiredLogout)()
        },
        flushPendingEducatorTaskGradeDrafts = SyncAdminRecordsCoroutine(localSyncRepository, adminSession, activity, forceAdminSessionExpiredLogout),
        flushPendingAdminStudentMutations = {
            activity.syncPendingStudentActions(localSyncRepository) { reason -> forceAdminSessionExpiredLogout(reason as String?) }
        },
        flushPendingAdminBroadcasts = {
            activity.syncPendingBroadcasts(localSyncRepository) { reason -> forceAdminSessionExpiredLogout(reason as String?) }
        },
        refreshAdminDashboard = refreshAdminDashboard,
        refreshAdminQuizzes = refreshAdminQuizzes,
        refreshAdminMessages = refreshAdminMessages,
        showAdminFailureDialog = { message, title -> showAdminFailureDialog(message, title) },
        isSyncingAdminQueue = isSyncingAdminQueue,
        adminSession = adminSession,
        adminQueueSyncMessage = adminQueueSyncMessage,
        adminLastQueueSyncAt = adminLastQueueSyncAt,
        adminPendingMessageSyncCount = adminPendingMessageSyncCount,
        adminPendingStudentSyncCount = adminPendingStudentSyncCount,
        adminPendingQuizSyncCount = adminPendingQuizSyncCount,
        adminPendingAssessmentSyncCount = adminPendingAssessmentSyncCount,
        adminPendingResultSyncCount = adminPendingResultSyncCount,
        adminPendingAttendanceSyncCount = adminPendingAttendanceSyncCount,
    )
    // Sums all six counts, including assessments, results and attendance, which SyncState does not
    // expose one by one. For example, 2 messages, 1 student and 3 attendance saves give 6.
    val pendingTotal = adminPendingMessageSyncCount.intValue + adminPendingStudentSyncCount.intValue +
        adminPendingQuizSyncCount.intValue + adminPendingAssessmentSyncCount.intValue +
        adminPendingResultSyncCount.intValue + adminPendingAttendanceSyncCount.intValue
    // The state goes out paired with the counts loader, so callers unpack both. onSyncNow wraps
    // the job in AdminOfflineQueueSyncLauncher with this composition's scope and passes the
    // feedback flag through. Offline mode, the time-sync fields and onSyncTime are fixed values
    // here.
    return SyncState(
        pendingTotal = pendingTotal,
        pendingMessages = adminPendingMessageSyncCount.intValue,
        pendingStudents = adminPendingStudentSyncCount.intValue,
        pendingQuizzes = adminPendingQuizSyncCount.intValue,
        isSyncingQueue = isSyncingAdminQueue.value,
        isOfflineMode = false,
        lastSyncAt = adminLastQueueSyncAt.value,
        message = adminQueueSyncMessage.value,
        lastTimeSyncEpochMs = 0L,
        isSyncingTime = false,
        onSyncNow = AdminOfflineQueueSyncLauncher(coroutineScope) { showFeedback -> syncAdminOfflineQueue(showFeedback) },
        onSyncTime = { },
    ) to refreshAdminSyncSnapshot
}
