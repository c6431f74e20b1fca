/*
 * Handles a submitted shared-question edit by launching SaveQuestionEditTask in the given
 * coroutine scope. The task receives the class info, the question under review, the request, and
 * every state holder it may update: saving flag, error slots, dialog flag, notice and reload
 * token.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ClassInfo
import app.dto.SharedQuestionDetail
import app.dto.SharedQuestionEditRequest

private class ReviewRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val reviewDetail: MutableState<SharedQuestionDetail?>,
    private val editSaving: MutableState<Boolean>,
    private val classInfo: ClassInfo,
    private val editError: MutableState<String?>,
    private val editDialogOpen: MutableState<Boolean>,
    private val reviewActionError: MutableState<String?>,
    private val reviewNotice: MutableState<String?>,
    private val moderationQueueReloadToken: MutableState<Int>,
) : (SharedQuestionEditRequest) -> Unit {
    override fun invoke(request: SharedQuestionEditRequest) {
        // The detail is read once, so the task receives the same value that passed the null check.
        val detail = reviewDetail.value
        // The request is ignored when no question is under review or a save is already running;
        // editSaving is only read here, never set.
        if (detail != null && !editSaving.value) {
            coroutineScope.launch(
                block = SaveQuestionEditTask(
                    classInfo,
                    detail,
                    request,
                    editSaving,
                    editError,
                    reviewDetail,
                    editDialogOpen,
                    reviewActionError,
                    reviewNotice,
                    moderationQueueReloadToken,
                ),
            )
        }
    }
}
