/*
 * Handles one retake-request update. It patches the matching quiz in the cached dashboard, then
 * shows an approval or rejection message with a sound, then refreshes the dashboard in the
 * background. The set of notified quiz ids lives outside this handler and persists across calls,
 * so an approval is announced once. Any update that is pending or not retakable clears that quiz
 * from the set.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.DashboardResponse
import com.belsavia.smasapp.data.model.RetakeUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RetakeRequestUpdateHandler(
    private val activity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val notifiedRetakeApprovals: MutableState<Set<String>>,
    private val dashboardData: MutableState<DashboardResponse?>,
    private val retakeApprovedMessage: MutableState<String?>,
    private val refreshDashboard: suspend () -> Unit
) : (RetakeUpdate) -> Unit {
    override fun invoke(update: RetakeUpdate) {
        // Trimmed and lowercased, so " Pending " counts as pending and any other status counts as
        // decided.
        val updateStatus = update.status.trim().lowercase()
        val isPending = updateStatus == "pending"
        // Examples: canRetake true with status "approved" is an approval, canRetake false with
        // "rejected" is a rejection, and status "pending" is neither.
        val retakeApproved = update.canRetake && !isPending
        val retakeRejected = !update.canRetake && !isPending
        val quizId = update.quizId

        // Forget an earlier approval notice so a later approval is announced again
        if (!update.canRetake || isPending) {
            notifiedRetakeApprovals.value = notifiedRetakeApprovals.value - quizId
        }
        // The name comes from the update's non-blank title, else from the dashboard quiz with the
        // same id, else "A quiz".
        val quizName = update.quizTitle?.takeIf { title -> title.isNotBlank() }
            ?: dashboardData.value?.quizzes?.find { quiz -> quiz.id == quizId }?.title
            ?: "A quiz"
        // With no dashboard loaded, nothing is patched locally. Otherwise only the quiz with a
        // matching id gets its new flags.
        dashboardData.value?.let { currentDashboard ->
            dashboardData.value = currentDashboard.copy(
                quizzes = currentDashboard.quizzes.map { quiz ->
                    if (quiz.id == quizId) {
                        quiz.copy(can_retake = update.canRetake, retake_pending = isPending)
                    } else {
                        quiz
                    }
                }
            )
        }
        // A repeated approval for a quiz already in the set plays no sound and shows no message.
        if (retakeApproved && quizId !in notifiedRetakeApprovals.value) {
            playNotificationSound(activity)
            notifiedRetakeApprovals.value = notifiedRetakeApprovals.value + quizId
            retakeApprovedMessage.value = "Retake Approved!\n\"$quizName\" is now ready for you to retake."
        } else if (retakeRejected) {
            playNotificationSound(activity)
            // A null or blank remark adds no "Reason" line.
            val remarkText = update.adminRemark?.takeIf { remark -> remark.isNotBlank() }?.let { remark ->
                "\nReason: $remark"
            } ?: ""
            retakeApprovedMessage.value = "Retake Request Update\n\"$quizName\" was not approved.$remarkText"
        }

        // The refresh is launched, not awaited, so invoke returns before the server data arrives.
        coroutineScope.launch { refreshDashboard() }
    }
}
