/*
 * Composable retry control for a quiz load error. It shows a button whose content comes from
 * RetryButtonContent14 and whose click goes to ClearQuizErrorAndRetryAction, which receives the
 * same retry action and both error state holders.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class QuizErrorContent2(
    private val retryAction: () -> Unit,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            content = { RetryButtonContent14(retryAction) },
            onClick = ClearQuizErrorAndRetryAction(retryAction, quizLoadError, quizErrorRetryAction)
        )
    }
}
