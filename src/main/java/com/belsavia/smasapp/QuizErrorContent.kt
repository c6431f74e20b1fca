/*
 * Error-state button: pressing it runs ClearQuizErrorState over the quiz error and retry-action
 * states; its label comes from LambdaRegistry.quizErrorButtonLabel.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun QuizErrorContent(
    quizLoadError: MutableState<String?>,
    quizErrorRetryAction: MutableState<(() -> Unit)?>
) {
    // No keys, so the first pair of states stays captured for this composable's lifetime.
    val clearQuizErrorState = remember {
        ClearQuizErrorState(quizLoadError, quizErrorRetryAction)
    }

    Button(
        onClick = clearQuizErrorState,
        content = LambdaRegistry.quizErrorButtonLabel
    )
}
