/*
 * Wraps tosAiSuggestionsDialogGenerate as a no-argument callback, so a button's onClick can start
 * generation directly. It holds the coroutine scope, the guidance and every piece of dialog state
 * that the function takes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import kotlinx.coroutines.CoroutineScope

private class TosAiSuggestionsGenerateAction(
    private val coroutineScope: CoroutineScope,
    private val guidance: TosQuestionGuidance,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val hasGenerated: MutableState<Boolean>,
    private val questionType: MutableState<String>,
    private val candidates: MutableState<List<AdminQuizQuestionItem>>
) : Function0<Unit> {
    override operator fun invoke() {
            // All seven captured values are passed on by name, unchanged, so the callee works on
            // the same state objects that the dialog holds.
            tosAiSuggestionsDialogGenerate(
                coroutineScope = coroutineScope,
                guidance = guidance,
                isLoading = isLoading,
                errorMessage = errorMessage,
                hasGenerated = hasGenerated,
                questionType = questionType,
                candidates = candidates
            )
    }
}
