/*
 * Click handler that starts question suggestion work in the background: each call launches a
 * GenerateSuggestionsCoroutine in the given scope, passing the topic guidance and the state
 * holders for loading, error text, generation status, question type and candidates.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GenerateQuestionsAction(
    private val coroutineScope: CoroutineScope,
    private val guidance: TosQuestionGuidance,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val hasGenerated: MutableState<Boolean>,
    private val questionType: MutableState<String>,
    private val candidates: MutableState<List<String>>,
) : Function0<Unit> {
    /**
     * Each call launches a new coroutine, so two quick calls run two coroutines over the same
     * state, all bound to the scope's lifetime.
     */
    override fun invoke() {
        coroutineScope.launch(
            block = GenerateSuggestionsCoroutine(
                guidance = guidance,
                isLoading = isLoading,
                errorMessage = errorMessage,
                hasGenerated = hasGenerated,
                questionType = questionType,
                candidates = candidates,
            ),
        )
    }
}
