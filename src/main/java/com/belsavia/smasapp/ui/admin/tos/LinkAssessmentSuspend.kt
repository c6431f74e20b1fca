/*
 * Links a quiz to a TOS through the admin API. On success it closes the link picker and reloads
 * compliance data into the supplied states through fetchCompliance. isMutating stays true for the
 * whole request and is reset in finally, and mutationMessage carries either the warnings or the
 * failure text.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceResponse

import androidx.compose.runtime.MutableState
import app.dto.TosLinkQuizRequest
import com.belsavia.smasapp.network.AdminApiClient

suspend fun linkAssessmentSuspend(
    tosId: Int,
    quizId: Int,
    isMutating: MutableState<Boolean>,
    mutationMessage: MutableState<String?>,
    showLinkPicker: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    compliance: MutableState<TosComplianceResponse?>,
    tosDetail: MutableState<TosDetailSummary?>,
    correctionCount: MutableState<Int?>,
    examState: MutableState<ExamSummary?>,
    quizDetail: MutableState<QuizDetail?>
) {
    // The old message is cleared first, so a success with no warnings leaves mutationMessage null.
    isMutating.value = true
    mutationMessage.value = null
    try {
        val response = AdminApiClient.adminApi.linkQuizToTos(tosId, TosLinkQuizRequest(quizId))
        val body = response.body()
        // Success needs both an HTTP success code and isSuccess true in the body; a missing body
        // counts as failure.
        if (response.isSuccessful && body?.isSuccess == true) {
            showLinkPicker.value = false
            // A warning list of ["a", "b"] becomes "Linked with warnings: a, b", and the
            // compliance reload still runs.
            if (body.warnings.isNotEmpty()) {
                mutationMessage.value = "Linked with warnings: ${body.warnings.joinToString(", ")}"
            }
            fetchCompliance(
                tosId,
                isLoading,
                errorMessage,
                compliance,
                tosDetail,
                correctionCount,
                examState,
                quizDetail
            )
        } else {
            // A blank or absent server message falls back to the generic text, and the exception
            // path below does the same.
            mutationMessage.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not link assessment."
        }
    } catch (e: Exception) {
        mutationMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not link assessment."
    } finally {
        isMutating.value = false
    }
}
