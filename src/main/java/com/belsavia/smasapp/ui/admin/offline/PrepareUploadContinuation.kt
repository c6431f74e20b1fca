package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminQuizListItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Fetches and caches the quiz detail under the gate; null when the fetch gave no quiz. */
suspend fun PrepareUploadContinuation(gate: Mutex, api: SmasApiService, quiz: AdminQuizListItem, repository: OfflineExamRepository): Pair<String, String>? = gate.withLock {
    // A null response or a response with no quiz ends the call with null, and nothing is cached.
    val started = EducatorOfflineSync.executeRequest(QuizDetailSelector) { api.getQuiz(quiz.quiz_id) }?.quiz ?: return@withLock null
    repository.upsertCachedQuizDetail(started)
    // Returns the quiz id and a version stamp: updatedAt, else createdAt, else an empty string.
    Pair(quiz.quiz_id.toString(), quiz.updated_at ?: quiz.created_at.orEmpty())
}
