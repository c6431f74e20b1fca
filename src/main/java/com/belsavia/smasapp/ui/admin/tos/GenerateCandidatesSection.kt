/*
 * Renders the button that starts question generation. It builds a GenerateQuestionsAction from the
 * guidance and the shared loading, error, generated-flag, question-type and candidate states, then
 * uses that action as the click handler.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
private fun GenerateCandidatesSection(
    coroutineScope: CoroutineScope,
    guidance: TosQuestionGuidance?,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    hasGenerated: MutableState<Boolean>,
    questionType: MutableState<String>,
    candidates: MutableState<List<TosQuestionCandidate>>,
) {
    // A new action is built on every recomposition without remember, so it always holds the latest
    // guidance and state references.
    val generateQuestions = GenerateQuestionsAction(
        coroutineScope = coroutineScope,
        guidance = guidance,
        isLoading = isLoading,
        errorMessage = errorMessage,
        hasGenerated = hasGenerated,
        questionType = questionType,
        candidates = candidates,
    )

    Button(
        onClick = generateQuestions,
        enabled = !isLoading.value,
    ) {
        GenerateButtonLabel(hasGenerated = hasGenerated)
    }
}
