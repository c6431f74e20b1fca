/*
 * Handles focus changes by launching a coroutine in the given scope that calls
 * requester.request(). It does this only when the new state is focused and ignores loss of focus.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.ui.focus.FocusState
import com.belsavia.smasapp.ui.quiz.DelayedRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class QuizStateLaunchLambda(
    private val scope: CoroutineScope,
    private val requester: DelayedRequester
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            scope.launch { requester.request() }
        }
    }
}
