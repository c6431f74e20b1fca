/*
 * Loads one quiz's gradebook from the server into shared Compose states, with locally cached rows
 * as a fallback. On success it selects the quiz, shows the rows (a null list becomes empty) and
 * writes them to the local cache. An unauthorized status forces a session-expired logout with no
 * fallback. Any other response or exception tries the cache, and sets the dashboard error only
 * when the cache is empty. The loading flag is touched only when showLoading is true, and finally
 * clears it on every exit.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

fun interface AdminGradebookLoader {
suspend operator fun invoke(quizId: Int, showLoading: Boolean) }
class LambdaAdminGradebookLoader(
    private val localSyncRepository: LocalCacheStore,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> kotlin.Unit,
    private val isLoadingAdminGradebook: MutableState<Boolean>,
    private val adminSelectedGradebookQuizId: MutableState<Int?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookRow>>,
    private val adminDashboardError: MutableState<String?>,
) : AdminGradebookLoader {
override suspend operator fun invoke(quizId: Int, showLoading: Boolean) {
    if (showLoading) isLoadingAdminGradebook.value = true
    try {
        try {
            val r = AdminApiClient.getAdminApiService().getGradebook(quizId)
            val body = r.body()
            when {
                r.isSuccessful && body?.success == true -> {
                    adminSelectedGradebookQuizId.value = quizId
                    val rows = body.rows ?: emptyList()
                    adminGradebookRows.value = rows
                    localSyncRepository.replaceGradebookRows(quizId, adminGradebookRows.value)
                }
                MainActivity.isUnauthorizedStatus(activity, r.code()) -> forceAdminSessionExpiredLogout(null)
                else -> {
                    // For example, a failed 500 response with no cached rows sets the error to the
                    // body message, else the error body text, else "Unable to load gradebook
                    // (500)".
                    val cached = localSyncRepository.getCachedGradebookRows(quizId)
                    if (cached.isNotEmpty()) {
                        adminSelectedGradebookQuizId.value = quizId
                        adminGradebookRows.value = cached
                    } else adminDashboardError.value = body?.message ?: r.errorBody()?.string() ?: "Unable to load gradebook (${r.code()})"
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than being handled as a load
            // failure.
            throw e
        } catch (e: Exception) {
            // Any other failure falls back to the locally cached rows.
            val cached = localSyncRepository.getCachedGradebookRows(quizId)
            if (cached.isNotEmpty()) {
                adminSelectedGradebookQuizId.value = quizId
                adminGradebookRows.value = cached
            } else adminDashboardError.value = e.localizedMessage ?: "Unable to load gradebook."
        }
    } finally { if (showLoading) isLoadingAdminGradebook.value = false }
} }
