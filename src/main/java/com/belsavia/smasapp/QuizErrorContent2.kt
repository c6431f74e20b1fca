package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Retry button for a failed quiz load.
 */
class QuizErrorContent2(
    private val retryAction: () -> Unit,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        Button(
            content = RetryButtonContent14(retryAction),
            onClick = ClearQuizErrorAndRetryAction(retryAction, quizLoadError, quizErrorRetryAction)
        )
    }
}
