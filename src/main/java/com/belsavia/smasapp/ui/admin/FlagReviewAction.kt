/*
 * Submits a "FLAG" moderation review for the question currently open in the review detail. On
 * invoke, it launches submitQuestionReview on the given coroutine scope. It passes the class, the
 * detail and every moderation, assessment-configuration and review state holder it was built with.
 * If no detail is loaded, the click does nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlagReviewAction(private val coroutineScope: CoroutineScope, private val reviewDetail: MutableState<SharedQuestionDetail?>, private val classInfo: ClassInfo, private val reviewActionInProgress: MutableState<Boolean>, private val reviewActionError: MutableState<String?>, private val reviewNotice: MutableState<String?>, private val moderationSuccessMessage: MutableState<String?>, private val moderationQueue: MutableState<AdminSharedQuestionsResult?>, private val approvalFollowUp: MutableState<SharedQuestionApprovalAction?>, private val selectedReviewQuestionId: MutableState<Int?>, private val moderationQueueReloadToken: MutableState<Int>, private val loadState: MutableState<AssessmentLoadState?>, private val loadErrorMessage: MutableState<String?>, private val inventory: MutableState<AssessmentInventoryResponse?>, private val readiness: MutableState<AssessmentReadinessResponse?>, private val selectedDomain: MutableState<String?>, private val selectedTopic: MutableState<String?>, private val selectedCompetency: MutableState<String?>, private val questionsPerSession: MutableState<Float>, private val isEnabled: MutableState<Boolean>, private val showConfigurator: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        // The detail is read when the click happens. launch returns at once, so the review runs
        // asynchronously and the click handler never waits for it.
        reviewDetail.value?.let { detail -> coroutineScope.launch { submitQuestionReview(classInfo, detail, "FLAG", reviewActionInProgress, reviewActionError, reviewNotice, moderationSuccessMessage, moderationQueue, approvalFollowUp, selectedReviewQuestionId, moderationQueueReloadToken, loadState, loadErrorMessage, inventory, readiness, selectedDomain, selectedTopic, selectedCompetency, questionsPerSession, isEnabled, showConfigurator, reviewDetail) } }
    }
}
