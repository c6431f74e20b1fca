/*
 * Requests AI question suggestions for one TOS topic and cognitive level, then writes the outcome
 * into Compose state owned by the caller. Loading is raised and the old error cleared before the
 * network call. The finally block always lowers loading again, whether the call succeeds, fails or
 * throws. Every failure path empties the candidate list and sets a message.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosAiSuggestQuestionRequest
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun generateSuggestions(
    questionType: MutableState<String>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    hasGenerated: MutableState<Boolean>,
    guidance: TosQuestionGuidance,
    candidates: MutableState<List<TosAiSuggestedCandidateDto>>
) {
    isLoading.value = true
    errorMessage.value = null
    hasGenerated.value = true
    try {
        val response = AdminApiClient.adminApiService.requestCellAiSuggestions(
            tosId = guidance.tosId,
            topicId = guidance.tosTopicId,
            level = guidance.cognitiveLevel,
            request = TosAiSuggestQuestionRequest(
                questionType = questionType.value
            )
        )
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSuccess) {
            candidates.value = body.candidates
            // A successful reply with no candidates still shows a message, preferring the server's
            // own message when it is not blank.
            if (candidates.value.isEmpty()) {
                errorMessage.value = body.message?.ifBlank { null } ?: "No suggestions were returned."
            }
        } else {
            candidates.value = emptyList()
            // Messages are taken in this order: the body message, then the parsed error body, then
            // a generic text that includes the HTTP code.
            errorMessage.value = body?.message?.ifBlank { null }
                ?: response.errorBody()?.string()?.extractErrorMessage()?.ifBlank { null }
                ?: "Could not generate suggestions (${response.code()})."
        }
    } catch (e: Exception) {
        candidates.value = emptyList()
        errorMessage.value = e.message?.ifBlank { null } ?: "Could not generate suggestions."
    } finally {
        isLoading.value = false
    }
}
