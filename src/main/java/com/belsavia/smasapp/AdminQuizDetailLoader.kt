/*
 * Loads one quiz's detail into Compose state, cache first and network second. A cached detail with
 * a non-null quiz is shown at once. The network call is skipped when the "quiz" mutation queue
 * still holds an entry for this quiz. Otherwise the server gets ten seconds: success updates state
 * and cache, an unauthorized code forces logout, and other failures fall back to the cache or set
 * the dashboard error.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import java.net.SocketTimeoutException
import kotlinx.coroutines.withTimeoutOrNull

internal class AdminQuizDetailLoader(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val localSyncRepository: LocalCacheStore,
    private val adminSelectedQuizDetail: androidx.compose.runtime.MutableState<AdminQuizDetailResponse?>,
    private val adminDashboardError: androidx.compose.runtime.MutableState<String?>
) {
    suspend operator fun invoke(quiz: AdminQuizListItem) {
        // A cache read error counts as no cache, and so does a cached entry whose quiz is null.
        val cached = runCatching {
            localSyncRepository.getCachedQuizDetail(quiz.quiz_id)
        }.getOrNull()?.takeIf { cachedDetail ->
            cachedDetail.quiz != null
        }
        if (cached != null) {
            adminSelectedQuizDetail.value = cached
        }
        val hasPendingSync = runCatching {
            localSyncRepository.getPendingMutations("quiz").any { entry ->
                entry.payload["quiz_id"]?.toString()?.substringBefore('.') == quiz.quiz_id.toString()
            }
        }.getOrDefault(false)
        // A pending entry with nothing cached still goes to the network, since there is nothing
        // local to show.
        if (cached != null && hasPendingSync) return
        try {
            // A null result after 10,000 ms becomes a SocketTimeoutException, so the catch block
            // handles a timeout like any other network error.
            val response = withTimeoutOrNull(10_000L) {
                AdminApiClient.adminApiService.getAdminQuizDetail(quiz.quiz_id)
            } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
            if (response.isSuccessful && response.body()?.success == true) {
                adminSelectedQuizDetail.value = response.body()
                response.body()?.quiz?.let { localSyncRepository.upsertCachedQuizDetail(it) }
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                val offlineDetail = localSyncRepository.getCachedQuizDetail(quiz.quiz_id)
                if (offlineDetail?.quiz != null) {
                    adminSelectedQuizDetail.value = offlineDetail
                } else {
                    // The error text uses the body message first, then the raw error body, then
                    // the status code, for example "Unable to load quiz detail (500)".
                    adminDashboardError.value = response.body()?.message
                        ?: response.errorBody()?.string()
                                ?: "Unable to load quiz detail (${response.code()})"
                }
            }
        } catch (exc: Exception) {
            // Cancellation is rethrown so the coroutine still stops, instead of being reported as
            // a load error.
            if (exc is kotlinx.coroutines.CancellationException) throw exc
            // The earlier cached detail is reused if there was one, so the cache is read again
            // only when the first read found nothing.
            val offlineDetail = cached ?: localSyncRepository.getCachedQuizDetail(quiz.quiz_id)
            if (offlineDetail?.quiz != null) {
                adminSelectedQuizDetail.value = offlineDetail
            } else {
                adminDashboardError.value = exc.localizedMessage ?: "Unable to load quiz detail."
            }
        }
    }
}
