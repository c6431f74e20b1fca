/*
 * Runs one confirmed TOS action against the admin API, then reloads the screen. FINALIZE and
 * REOPEN call the TOS endpoints, PUBLISH and HIDE set the linked quiz's visibility, and other
 * actions send nothing. Success text goes to examMessage and failures to mutationMessage, while
 * isMutating is true during the call.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminQuizVisibilityUpdateRequest
import app.dto.TosFinalizeRequest

suspend fun executeTosAction(
    action: ConfirmAction, tosId: Int, state: TosExamStateResponse,
    isMutating: MutableState<Boolean>, mutationMessage: MutableState<String?>, examMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>,
    compliance: MutableState<BloomComplianceResponse?>, tosDetail: MutableState<TosDetail?>,
    correctionCount: MutableState<Int?>, examState: MutableState<TosExamStateResponse?>,
    quizDetail: MutableState<QuizDetail?>
) {
    // Earlier messages are cleared so a stale result never shows beside the new one.
    isMutating.value = true; mutationMessage.value = null; examMessage.value = null
    try {
        val api = AdminApiClient.adminApiService
        when (action) {
            ConfirmAction.FINALIZE, ConfirmAction.REOPEN -> {
                val r = if (action == ConfirmAction.FINALIZE)
                    api.finalizeTos(tosId, TosFinalizeRequest(state.quiz_fingerprint.orEmpty()))
                else api.reopenTos(tosId)
                val body = r.body()
                // Success needs a 2xx response, a body and a true success flag; otherwise label
                // builds a message from the status code and error body.
                if (r.isSuccessful && body != null && body.success)
                    examMessage.value = body.message
                else mutationMessage.value = label(r.code(), r.errorBody()?.string())
            }
            ConfirmAction.PUBLISH, ConfirmAction.HIDE -> {
                // Without a linked quiz the function returns here: finally still clears
                // isMutating, but no reload runs.
                val qid = state.linkedQuizId ?: return
                val publish = action == ConfirmAction.PUBLISH
                val r = api.setQuizVisibility(qid, AdminQuizVisibilityUpdateRequest(isActive = publish))
                val body = r.body()
                if (r.isSuccessful && body != null && body.success)
                    examMessage.value = if (publish)
                        "The exam is published. Students can now see it."
                    else
                        "The exam is hidden from students."
                else mutationMessage.value = label(r.code(), r.errorBody()?.string())
            }
            else -> {}
        }
    } catch (e: Exception) {
        // A null or blank exception message falls back to a fixed text.
        mutationMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "A live server connection is required."
    }
    finally { isMutating.value = false }
    // Reload every section afterwards, whether or not the action succeeded.
    fetchCompliance(
        tosId,
        isLoading, errorMessage,
        compliance, tosDetail, correctionCount, examState, quizDetail
    )
}
