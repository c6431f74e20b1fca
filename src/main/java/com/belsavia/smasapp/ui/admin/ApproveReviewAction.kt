/*
 * Turns an approve tap on a shared-question review into a background moderation call. The
 * constructor takes the class, the review detail and a long set of Compose states: the review
 * action states, the moderation queue and its reload token, the loaded inventory and readiness,
 * and the configurator selections. invoke reads the current detail once. It then launches a
 * TosMutationCoroutine in the given scope with the outcome fixed to APPROVE and hands every
 * captured state to it unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import app.dto.SharedQuestionDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements Function0 so an instance can be passed directly wherever a no-argument click callback
 * is expected.
 */
internal class ApproveReviewAction(
    private val coroutineScope: CoroutineScope,
    private val reviewDetail: MutableState<SharedQuestionDetail?>,
    private val classInfo: ClassInfo,
    private val reviewActionInProgress: MutableState<String?>,
    private val reviewActionError: MutableState<String?>,
    private val reviewNotice: MutableState<String?>,
    private val moderationSuccessMessage: MutableState<String?>,
    private val moderationQueue: MutableState<List<SharedQuestionReviewItem>>,
    private val approvalFollowUp: MutableState<SharedQuestionApprovalFollowUpDto?>,
    private val selectedReviewQuestionId: MutableState<String?>,
    private val moderationQueueReloadToken: MutableState<Int>,
    private val loadState: MutableState<String>,
    private val loadErrorMessage: MutableState<String?>,
    private val inventory: MutableState<TosInventoryResult?>,
    private val readiness: MutableState<TosReadinessResult?>,
    private val selectedDomain: MutableState<String>,
    private val selectedTopic: MutableState<String>,
    private val selectedCompetency: MutableState<String>,
    private val questionsPerSession: MutableState<Int>,
    private val isEnabled: MutableState<Boolean>,
    private val showConfigurator: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // Nothing is launched when no review detail is selected. The detail is read at tap time,
        // so the launched block receives the question as it stood when tapped.
        val selectedDetail = reviewDetail.value ?: return
        // The block runs inside coroutineScope, so under structured concurrency it is cancelled
        // along with that scope. Each call launches a separate coroutine.
        coroutineScope.launch(
            block = TosMutationCoroutine(
                classInfo = classInfo,
                selectedDetail = selectedDetail,
                outcome = "APPROVE",
                reviewActionInProgress = reviewActionInProgress,
                reviewActionError = reviewActionError,
                reviewNotice = reviewNotice,
                moderationSuccessMessage = moderationSuccessMessage,
                moderationQueue = moderationQueue,
                approvalFollowUp = approvalFollowUp,
                selectedReviewQuestionId = selectedReviewQuestionId,
                moderationQueueReloadToken = moderationQueueReloadToken,
                loadState = loadState,
                loadErrorMessage = loadErrorMessage,
                inventory = inventory,
                readiness = readiness,
                selectedDomain = selectedDomain,
                selectedTopic = selectedTopic,
                selectedCompetency = selectedCompetency,
                questionsPerSession = questionsPerSession,
                isEnabled = isEnabled,
                showConfigurator = showConfigurator,
                reviewDetail = reviewDetail
            )
        )
    }
}
