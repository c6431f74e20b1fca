/*
 * Loads one class's pending moderation questions into shared Compose state and tracks the loading
 * flag and error text; on success it may turn a pending approval follow-up into a scroll target
 * before clearing it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.SharedQuestionSummary
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import java.util.concurrent.CancellationException

class LoadPendingQuestionsCoroutine(
    private val classInfo: StudentClassSummary,
    private val moderationQueueLoading: MutableState<Boolean>,
    private val moderationQueueError: MutableState<String?>,
    private val moderationQueue: MutableState<List<SharedQuestionSummary>?>,
    private val approvalFollowUp: MutableState<PracticeApprovalFollowUp?>,
    private val pendingScrollTargetId: MutableState<Int?>,
) {
    suspend fun load() {
        try {
            moderationQueueLoading.value = true
            moderationQueueError.value = null
            val response =
                AdminApiClient.getAdminApiService().listModerationQuestions(
                    classId = classInfo.classId,
                    materialId = null,
                    pageNumber = null,
                    questionNumber = null,
                )
            val body = response.body()
            // Success needs both an HTTP success code and the body's own isSuccess flag; a missing
            // body counts as failure.
            if (response.isSuccessful && body?.isSuccess == true) {
                moderationQueue.value = body.items
                // A scroll target is chosen only when a follow-up exists, using the ids of the
                // freshly loaded items.
                approvalFollowUp.value?.let { followUp ->
                    pendingScrollTargetId.value =
                        PracticeApproval.findNextAvailable(body.items.map { it.id }, followUp)
                }
            } else {
                // A blank or missing server message falls back to text with the status code, for
                // example "Could not load pending questions (500)."
                moderationQueueError.value =
                    body?.message?.takeIf { it.isNotBlank() }
                        ?: "Could not load pending questions (${response.code()})."
            }
            approvalFollowUp.value = null
        } catch (e: Exception) {
            // A cancelled load keeps the pending follow-up
            if (e is CancellationException) throw e else approvalFollowUp.value = null
            moderationQueueError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load pending questions."
        } finally {
            // Runs even on cancellation, so the loading flag is always reset.
            moderationQueueLoading.value = false
        }
    }
}
