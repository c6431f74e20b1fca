/*
 * Asks the server to unlink the assessment from a TOS, then reloads the TOS data, and reports
 * failures in the mutation message.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailResponse

import app.dto.TosComplianceResponse

import com.belsavia.smasapp.network.AdminApiClient
import androidx.compose.runtime.MutableState
import app.dto.TosExamStateResponse

/**
 * Calls the unlink endpoint and, on success, reloads the TOS state.
 */
internal suspend fun unlinkAssessment(
    tosId: Int,
    isMutating: MutableState<Boolean>,
    mutationMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    compliance: MutableState<TosComplianceResponse?>,
    tosDetail: MutableState<TosDetailResponse?>,
    correctionCount: MutableState<Int>,
    examState: MutableState<TosExamStateResponse?>,
    quizDetail: MutableState<QuizDto?>,
) {
    // The mutating flag is raised and any old message is cleared before the request, and the
    // finally block lowers the flag on every path.
    setBooleanState(true, isMutating)
    mutationMessage.value = null
    try {
        val resp = AdminApiClient.adminApiService.unlinkTosQuiz(tosId)
        val body = resp.body()
        // Success needs an HTTP success, a body, and success set to true in that body. The reload
        // runs while the mutating flag is still set.
        if (resp.isSuccessful && body != null && body.success) {
            fetchCompliance(tosId, isLoading, errorMessage, compliance, tosDetail,
                correctionCount, examState, quizDetail,)
        } else {
            mutationMessage.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not unlink assessment."
        }
    } catch (e: Exception) {
        // Errors thrown by the reload also land here and are shown as their message or as the
        // fallback text.
        mutationMessage.value = e.message?.takeIf { it.isNotBlank() }
            ?: "Could not unlink assessment."
    } finally {
        setBooleanState(false, isMutating)
    }
}
