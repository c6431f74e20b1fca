package com.belsavia.smasapp.ui.quiz

import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.data.model.QuizData

import kotlinx.coroutines.flow.FlowCollector

// Enregistre chaque instantané des réponses reçu pour la tentative en cours
private class AnswerSnapshotCollector(
    private val repository: QuizRepository,
    private val quizData: QuizData,
) : FlowCollector<Map<Int, Any?>> {
    override suspend fun emit(value: Map<Int, Any?>) {
        // Every emitted map is saved, with no deduplication here; it is keyed by both the quiz id
        // and the attempt token of the current attempt.
        repository.saveAnswerSnapshot(quizData.id, quizData.attemptToken, value)
    }
}
