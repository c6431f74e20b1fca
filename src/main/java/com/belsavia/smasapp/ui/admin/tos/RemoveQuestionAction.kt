/*
 * Confirm action for removing a question from a TOS. It clears the pending removal and, for a
 * question with a reserve id, launches REmoveReservedQuestionCoroutine in the given scope with the
 * busy, error, selection and editor states that call updates.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosExamQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class RemoveQuestionAction(
    private val question: TosExamQuestion,
    private val removing: MutableState<TosExamQuestion?>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val onChanged: (Any?) -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val selected: MutableState<TosAiSuggestionSelection>,
    private val state: MutableState<TosEditorState?>
) : () -> Unit {

    override fun invoke() {
        // The pending removal is cleared before any request, so the prompt state resets at once; a
        // question with a null reserveId stops here and no request is made.
        removing.value = null
        question.reserveId?.let { reserveId ->
            coroutineScope.launch {
                // The launched call runs after invoke returns, so callers see removing cleared
                // before any busy or error state changes.
                REmoveReservedQuestionCoroutine(
                    tosId = tosId,
                    reserveId = reserveId,
                    question = question,
                    onChanged = onChanged,
                    isBusy = isBusy,
                    errorMessage = errorMessage,
                    selected = selected,
                    state = state
                )
            }
        }
    }
}
