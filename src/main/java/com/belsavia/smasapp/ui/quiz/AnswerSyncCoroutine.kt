/*
 * Turns the answers list into a snapshot flow and passes each emitted value to a collector built
 * from the store and quiz data.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.QuizStore
import app.dto.QuizData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectAnswerChanges(
    answers: SnapshotStateList<AnswerItem>,
    repository: QuizStore,
    quizData: QuizData
) {
    // collect suspends for as long as the flow is collected, so the calling coroutine stays busy
    // until it is cancelled.
    snapshotFlow(AnswersValueProvider(answers))
        .collect(QuizSubmitCollector(repository, quizData))
}
