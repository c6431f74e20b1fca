/*
 * Turns a flow of answer snapshots, keyed by Int, into server progress syncs by passing each one
 * to syncQuizProgressToServer. The quiz, scope, callbacks and MutableState holders are fixed when
 * the collector is built and shared with its creator, so state changes made during a sync are
 * visible outside.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.data.model.QuizData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Transmet chaque instantané des réponses au serveur pour synchroniser la progression
private class SyncProgressCollector(
    private val quizData: QuizData,
    private val coroutineScope: CoroutineScope,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val repository: QuizRepository,
    private val focusLossCount: MutableState<Int>,
    private val context: Context,
    private val onSessionExpired: (String) -> Unit,
    private val onQuizInvalidated: (String) -> Unit,
    private val hasPendingServerSync: MutableState<Boolean>,
) : FlowCollector<Map<Int, Any?>> {
    /**
     * Flow collection is sequential, so the next snapshot is delivered only after this emit
     * returns.
     */
    override suspend fun emit(value: Map<Int, Any?>) {
        // Only snapshot changes between calls; all other arguments are the same instances every
        // time.
        syncQuizProgressToServer(
            quizData = quizData,
            coroutineScope = coroutineScope,
            hasTriggeredSubmission = hasTriggeredSubmission,
            repository = repository,
            focusLossCount = focusLossCount,
            context = context,
            onSessionExpired = onSessionExpired,
            onQuizInvalidated = onQuizInvalidated,
            hasPendingServerSync = hasPendingServerSync,
            snapshot = value,
        )
    }
}
