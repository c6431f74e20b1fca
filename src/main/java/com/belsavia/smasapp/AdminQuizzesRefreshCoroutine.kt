/*
 * Refreshes the admin quiz list held in Compose state, first showing any locally cached quizzes
 * and then asking the server, with a 10-second limit. On success it stores the list, writes it to
 * the local cache and re-picks the selected quiz. It also calls refreshAdminGradebook without a
 * loader when the gradebook needs reloading. On failure it falls back to cached quizzes or sets
 * the dashboard error, and unauthorized codes force a session-expired logout.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookResultRow
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.data.local.LocalCacheStore
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun adminQuizzesRefreshCoroutine(
    // ── external dependencies ──────────────────────────────────────────────
    context: MainActivity,
    localSyncRepository: LocalCacheStore,
    refreshAdminGradebook: suspend (preferredQuizId: Int?, showLoader: Boolean) -> Unit,
    forceAdminSessionExpiredLogout: (reason: String?) -> Unit,
    // ── state ──────────────────────────────────────────────────────────────
    adminQuizzes: MutableState<List<AdminQuizListItem>>,
    isLoadingAdminQuizzes: MutableState<Boolean>,
    adminSelectedGradebookQuizId: MutableState<Int?>,
    adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
    adminDashboardError: MutableState<String?>,
    // ── arguments ──────────────────────────────────────────────────────────
    showLoader: Boolean,
) {
    // Cached quizzes appear at once when the state is empty; a failing cache read counts as an
    // empty cache.
    if (adminQuizzes.value.isEmpty()) {
        val cachedQuizzes = runCatching { localSyncRepository.getCachedQuizzes() }
            .getOrDefault(emptyList())
        if (cachedQuizzes.isNotEmpty()) adminQuizzes.value = cachedQuizzes
    }

    // True when the sync queue holds pending "quiz" mutations; a failing read counts as none.
    val hasCachedQuizzes = runCatching {
        localSyncRepository.getPendingMutations("quiz").isNotEmpty()
    }.getOrDefault(false)

    // The spinner is raised only when there is nothing to show, so a cached list stays visible
    // during the refresh.
    if (showLoader && adminQuizzes.value.isEmpty()) isLoadingAdminQuizzes.value = true

    // Keeps the selected quiz if it is still listed, otherwise falls back to the first quiz.
    fun pickQuizId(): Int? {
        val ids = adminQuizzes.value.map { it.quiz_id }.toSet()
        return if (adminSelectedGradebookQuizId.value in ids) adminSelectedGradebookQuizId.value
        else adminQuizzes.value.firstOrNull()?.quiz_id
    }

    try {
        // No reply within 10 seconds becomes a SocketTimeoutException, which the catch block
        // handles like any other network failure.
        val status = withTimeoutOrNull(10_000L) { AdminApiClient.adminApiService.getAdminQuizzes() } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
        // When local quiz changes wait in the sync queue and the list is shown, the server reply is
        // ignored and the local list stays.
        if (hasCachedQuizzes && adminQuizzes.value.isNotEmpty()) return
        // A null body passes here, but the inner check needs a body with success true, so a null
        // body falls through to the error path.
        if (status.isSuccessful && status.body()?.success != false) {
            val quizzes = status.body()
            if (quizzes != null && quizzes.success) {
                adminQuizzes.value = quizzes.quizzes ?: emptyList()
                localSyncRepository.replaceQuizzes(adminQuizzes.value)
                val selectedQuizId = pickQuizId()
                // The gradebook reload is skipped only when rows are loaded for the same quiz:
                // with rows present, selection 5 staying 5 gives false, while empty rows or a move
                // from 5 to 7 gives true.
                val changedQuiz = selectedQuizId != null && !(adminGradebookRows.value.isNotEmpty() && selectedQuizId == adminSelectedGradebookQuizId.value)
                adminSelectedGradebookQuizId.value = selectedQuizId
                if (changedQuiz && selectedQuizId != null) refreshAdminGradebook(selectedQuizId, false)
                return
            }
        }
        // Unauthorized codes end the session and leave the lists and the error untouched.
        if (MainActivity.isUnauthorizedStatus(context, status.code())) { forceAdminSessionExpiredLogout(null); return }
        val cached = localSyncRepository.getCachedQuizzes()
        // The error text uses the body message first, then the raw error body, then a message
        // built from the status code.
        if (cached.isEmpty()) adminDashboardError.value = status.body()?.message ?: status.errorBody()?.string() ?: "Unable to load quizzes (${status.code()})"
        else { adminQuizzes.value = cached; adminSelectedGradebookQuizId.value = pickQuizId() }
    } catch (e: Exception) {
        // Rethrown so that coroutine cancellation propagates instead of being shown as a load
        // error.
        if (e is CancellationException) throw e
        // The list already on screen is kept; the cache is read only when that list is empty, and
        // this read is not wrapped in runCatching.
        val cached = adminQuizzes.value.ifEmpty { localSyncRepository.getCachedQuizzes() }
        if (cached.isNotEmpty()) { adminQuizzes.value = cached; adminSelectedGradebookQuizId.value = pickQuizId() }
        else adminDashboardError.value = e.localizedMessage ?: "Unable to load quizzes."
    } finally {
        // Runs on every exit, including the early returns and a rethrown cancellation.
        if (isLoadingAdminQuizzes.value) isLoadingAdminQuizzes.value = false
    }
}
