package com.belsavia.smasapp.ui.admin.offline

import kotlinx.coroutines.sync.Semaphore
import android.content.Context
import com.belsavia.smasapp.data.local.OfflineExamRepository
import app.dto.AdminQuizListItem

// Loads the stored quiz and prefetches its branding images while holding
// the gate, so no other operation guarded by it overlaps.
class OfflineQuizSubmitter(
    private val gate: Semaphore,
    private val repository: com.belsavia.smasapp.data.local.OfflineExamRepository,
    private val quiz: AdminQuizListItem,
    private val context: Context
) {
    /**
     * Returns null when no stored profile or quiz exists; otherwise the prefetch outcome, with
     * failures captured in the Result.
     */
    suspend fun submit(): Result<Unit>? {
        // Acquired before the try so the finally releases only a gate actually taken.
        gate.acquire()
        try {
            val studentProfileResponse = repository.getCachedQuizDetail(quiz.quiz_id)
            val profile = studentProfileResponse?.quiz
            if (profile != null) {
                return runCatching {
                    BrandingCache.prefetchBrandingImages(context, profile)
                }
            }
            return null
        } finally {
            // Released on every path, including early return and cancellation.
            gate.release()
        }
    }
}
