/*
 * Sends a moderation action for a shared practice question and updates the review screen's state
 * from the result. invoke first sets the in-progress flag and clears all messages. It then calls
 * the admin API with the class id, the question id, the action and the question's current status.
 * On success it may record an approval follow-up, clears the selection, bumps the queue reload
 * token and reloads the practice configuration. On a 409 conflict it bumps the token and fetches
 * the question's latest detail. On other failures it shows an error, and the in-progress flag is
 * cleared on every path.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.SharedQuestionDetail
import app.dto.StudentClassSummary
import app.dto.SharedQuestionModerationActionRequest
import app.dto.SharedQuestionSummary
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

class SubmitQuestionReviewCoroutine(
    private val classInfo: StudentClassSummary,
    private val question: SharedQuestionDetail,
    private val action: String,
    private val reviewActionInProgress: MutableState<Boolean>,
    private val reviewActionError: MutableState<String?>,
    private val reviewNotice: MutableState<String?>,
    private val moderationSuccessMessage: MutableState<String?>,
    private val moderationQueue: MutableState<List<SharedQuestionSummary>>,
    private val approvalFollowUp: MutableState<PracticeApprovalFollowUp?>,
    private val selectedReviewQuestionId: MutableState<Int?>,
    private val moderationQueueReloadToken: MutableState<Int>,
    private val loadState: MutableState<EducatorLoadState>,
    private val loadErrorMessage: MutableState<String?>,
    private val inventory: MutableState<EducatorPracticeInventory?>,
    private val readiness: MutableState<EducatorContentReadiness?>,
    private val selectedDomain: MutableState<SharedPracticeInventoryDomain?>,
    private val selectedTopic: MutableState<SharedPracticeContentScope?>,
    private val selectedCompetency: MutableState<SharedPracticeContentScope?>,
    private val questionsPerSession: MutableState<Int>,
    private val isEnabled: MutableState<Boolean?>,
    private val showConfigurator: MutableState<Boolean>,
    private val reviewDetail: MutableState<SharedQuestionDetail?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing all three messages first keeps a stale notice from an earlier action from
        // showing beside the new result.
        reviewActionInProgress.value = true
        reviewActionError.value = null
        reviewNotice.value = null
        moderationSuccessMessage.value = null
        try {
            // The question's status as last loaded is sent along with the action, and a 409 reply
            // is handled further down as a conflict.
            val apiResponse = AdminApiClient.getAdminApiService().moderatePracticeQuestion(
                classInfo.class_id,
                question.id,
                SharedQuestionModerationActionRequest(
                    action,
                    question.status,
                ),
            )
            val sharedQuestionModerationActionResponse = apiResponse.body()
            // Success needs a 2xx code, a parsed body and that body's isSuccess flag. A 2xx whose
            // body reports failure falls through to the error paths below.
            if (apiResponse.isSuccessful &&
                sharedQuestionModerationActionResponse != null &&
                sharedQuestionModerationActionResponse.isSuccess
            ) {
                // Only APPROVE, in any letter case, sets a message, so the follow-up below is
                // recorded only for approvals. Any other action leaves both the message and the
                // follow-up unset.
                moderationSuccessMessage.value =
                    if (action.equals("APPROVE", ignoreCase = true)) {
                        "Question approved successfully."
                    } else {
                        null
                    }
                if (moderationSuccessMessage.value != null) {
                    // The queue ids are captured here, before the token bump below triggers any
                    // reload.
                    approvalFollowUp.value = PracticeApprovalFollowUp(
                        question.id,
                        moderationQueue.value.map { it.id },
                    )
                }
                selectedReviewQuestionId.value = null
                // The token only needs a new value to signal a queue reload, for example 3 becomes
                // 4.
                moderationQueueReloadToken.value = moderationQueueReloadToken.value + 1
                // This reload runs inside the try, so it finishes before the finally block clears
                // the in-progress flag.
                reloadPracticeConfiguration(
                    classInfo,
                    loadState,
                    loadErrorMessage,
                    inventory,
                    readiness,
                    selectedDomain,
                    selectedTopic,
                    selectedCompetency,
                    questionsPerSession,
                    isEnabled,
                    showConfigurator,
                )
                return
            }
            val responseCode = apiResponse.code()
            // Any code other than 409 is a plain failure. The server's non-blank message is shown,
            // or else a generic text with the code, such as "Could not update this question
            // (500)." A 2xx with isSuccess false also lands here, with code 200.
            if (responseCode != 409) {
                val error = sharedQuestionModerationActionResponse?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not update this question ($responseCode)."
                reviewActionError.value = error
                return
            }
            // Conflict: the question changed meanwhile, so reload the queue and its latest detail
            reviewActionError.value = "This question was updated. Refreshing the latest status."
            moderationQueueReloadToken.value = moderationQueueReloadToken.value + 1
            val detailResponse = AdminApiClient.getAdminApiService().getSharedQuestionDetail(
                classInfo.class_id,
                question.id,
            )
            // If the detail body or its question is null, the old detail stays and only the
            // refresh message remains.
            val refreshedQuestion = detailResponse.body()?.question
            if (refreshedQuestion != null) {
                reviewDetail.value = refreshedQuestion
            }
        } catch (e: Exception) {
            // A missing or blank exception message falls back to the generic text without a code.
            reviewActionError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not update this question."
        } finally {
            // Runs on every exit, including the early returns and exceptions, so the progress flag
            // cannot stay true.
            reviewActionInProgress.value = false
        }
    }
}
