/*
 * Discards one reserved question of a TOS through the admin API. On success it removes the
 * question from the selection and the loaded exam state. Busy and error state are shared with the
 * caller.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import com.belsavia.smasapp.ui.admin.tos.ExamItem

private class RemoveReservedQuestionCoroutine(
    private val tosId: Int,
    private val reserveId: Int,
    private val question: ExamItem,
    private val onChanged: (Int?) -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val selected: MutableState<Set<String>>,
    private val state: MutableState<TosExamStateResponse>
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        isBusy.value = true
        errorMessage.value = null
        try {
            val response = AdminApiClient.adminApiService.discardTosReserve(tosId, reserveId)
            // Success needs an HTTP success code and a body whose success field is true; a null
            // body counts as failure.
            if (response.isSuccessful && response.body()?.success == true) {
                question.question_uuid?.let { selected.value -= it }
                state.value = state.value.withReserveQuestions(
                    state.value.reserve_questions.filterNot { it.reserveId == reserveId }
                )
                onChanged(null)
            } else {
                errorMessage.value = resolveLabel(response.code(), response.errorBody()?.string())
            }
        } catch (error: Exception) {
            // A missing or blank exception message falls back to a fixed connection notice.
            errorMessage.value = error.message?.takeIf { it.isNotBlank() } ?: "A live server connection is required."
        } finally {
            isBusy.value = false
        }
    }
}
