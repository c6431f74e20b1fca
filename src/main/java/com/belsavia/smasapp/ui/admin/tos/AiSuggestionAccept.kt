package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Clears the shown AI suggestions and passes the accepted candidates on with their guidance.
 */
class AiSuggestionAccept(
    private val onAcceptAiSuggestion: (TosQuestionGuidance, List<TosGenerationContentEntry>) -> Unit,
    private val aiSuggestionsCell: MutableState<AiSuggestionBundle?>
) : (List<TosGenerationContentEntry>, TosQuestionGuidance) -> Unit {

    /**
     * The suggestions are cleared first, so they are already hidden when the callback runs.
     */
    override fun invoke(candidates: List<TosGenerationContentEntry>, guidance: TosQuestionGuidance) {
        aiSuggestionsCell.value = null
        // The callback takes guidance first, in the reverse order of this method's parameters.
        onAcceptAiSuggestion(guidance, candidates)
    }
}
