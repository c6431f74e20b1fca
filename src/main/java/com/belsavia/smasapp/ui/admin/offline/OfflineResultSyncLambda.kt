/*
 * Syncs one user's quiz results into the local cache while holding a permit from a shared
 * semaphore. It fetches the result list and replaces the cached list with copies stamped with the
 * username. It then fetches details only for results whose cached score or total differs. The
 * permit is released on every exit path.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminStudentResultDetailResponse
import app.dto.AdminStudentResultsResponse
import app.dto.StudentQuizResultResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

class OfflineResultSyncLambda(
    private val gate: Semaphore,
    private val api: SmasApiService,
    private val username: String,
    private val repository: LocalCacheStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        gate.acquire()
        try {
            val data: AdminStudentResultsResponse? = EducatorOfflineSync.executeRequest(QuizNameMapper) {
                api.getAdminStudentResults(username)
            }
            // A null response or a null quiz list returns early and leaves the cache untouched.
            // The finally block still releases the permit.
            val quizzes: List<StudentQuizResultResponse> = data?.quizzes ?: return
            val markSnapshot: List<StudentQuizResultResponse> =
                quizzes.map { q -> q.copy(sessionUsername = username) }
            repository.replaceResultsForUsername(username, markSnapshot)
            for (quiz in quizzes) {
                // Skip results whose cached detail already matches the current score and total.
                val cached: AdminStudentResultDetailResponse? = repository.getLessonDetails(quiz.result_id)
                if (cached != null && cached.data.score == quiz.score && cached.data.total == quiz.total) {
                    continue
                }
                val detail: AdminStudentResultDetailResponse? = EducatorOfflineSync
                    .executeRequest(ItemTitleSelector) {
                        api.getAdminStudentResultDetail(username, quiz.result_id)
                    }
                // A failed detail request yields null and is skipped, so the remaining quizzes
                // still sync.
                if (detail != null) {
                    repository.upsertCachedResultDetail(username, detail)
                }
            }
        } finally {
            gate.release()
        }
    }
}
