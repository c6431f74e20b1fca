/*
 * Coroutine body that watches the answers map and passes each settled value to
 * AnswerSyncCollector, together with the quiz, submission, focus-loss and sync state. snapshotFlow
 * emits again whenever a snapshot state it read changes. debounce drops values replaced within the
 * timeout from Q6.i_2(1), so a burst of edits leads to one emission.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.QuizStore
import app.dto.QuizData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

class QuizSubmitCoroutine(
    private val answers: SnapshotStateMap<String, *>,
    private val quizData: QuizData,
    private val coroutineScope: CoroutineScope,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val repository: QuizStore,
    private val focusLossCount: MutableState<Int>,
    private val context: Context,
    private val onSessionExpired: (String) -> Unit,
    private val onQuizInvalidated: (String) -> Unit,
    private val hasPendingServerSync: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // Hands settled answer changes to the sync collector.
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow never completes, so this collect suspends until the running coroutine is
        // cancelled. The scope parameter is unused; the collector gets the stored coroutineScope
        // instead.
        snapshotFlow(AnswersSnapshot(answers))
            .debounce(Q6.i_2(1))
            .collect(
                AnswerSyncCollector(
                    quizData,
                    coroutineScope,
                    hasTriggeredSubmission,
                    repository,
                    focusLossCount,
                    context,
                    onSessionExpired,
                    onQuizInvalidated,
                    hasPendingServerSync,
                )
            )
    }
}
