/*
 * Loads one student's quiz results for the admin screen, showing cached rows first and replacing
 * them with the server's list when the request succeeds. The selected student, results, loading
 * flag and error text are shared Compose states that the caller reads. Remote rows are stamped
 * with the username and written back to the local cache, while failures fall back to cached rows
 * or set an error message.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

internal suspend fun AdminStudentResultsLoader(
    activity: MainActivity,
    localSyncRepository: LocalCacheStore,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminSelectedResultsStudent: MutableState<String?>,
    adminStudentResults: MutableState<List<AdminStudentQuizResultItem>>,
    isLoadingAdminResults: MutableState<Boolean>,
    adminDashboardError: MutableState<String?>,
    rawUsername: String,
    forceRefreshFromRemote: Boolean
) {
    val username = rawUsername.trim()
    // A blank or whitespace-only name returns before any state change or network call.
    if (username.isBlank()) {
        return
    }

    // A cache read that throws counts as empty, so the remote request still runs.
    val localFallback = runCatching { localSyncRepository.getCachedResults(username) }
        .getOrElse { emptyList() }

    if (localFallback.isNotEmpty()) {
        adminSelectedResultsStudent.value = username
        adminStudentResults.value = localFallback
    }

    // The spinner shows only on a forced refresh with nothing cached; otherwise any cached rows
    // stay visible during the request.
    if (forceRefreshFromRemote && localFallback.isEmpty()) {
        isLoadingAdminResults.value = true
    }

    try {
        // A reply slower than 10 000 ms becomes a SocketTimeoutException, handled by the catch
        // below like any other failure.
        val response = withTimeoutOrNull(10_000L) { AdminApiClient.adminApiService.getAdminStudentResults(username) }
            ?: throw SocketTimeoutException("SMAS didn't answer in time.")

        // Another student was selected while the request was running.
        if (localFallback.isNotEmpty() && adminSelectedResultsStudent.value != username) {
            return
        }
        val body = response.body()
        if (response.isSuccessful && body?.success == true) {
            adminSelectedResultsStudent.value = username
            // Each quiz is copied with the trimmed username; a null list becomes empty, which also
            // clears the earlier rows.
            adminStudentResults.value = (body.quizzes ?: emptyList()).map { quiz ->
                quiz.copy(username = username)
            }
            localSyncRepository.replaceResults(adminStudentResults.value)
        } else if (activity.isUnauthorizedStatus(response.code())) {
            forceAdminSessionExpiredLogout(null)
        } else {
            // Reads the cache again, since the first read may have thrown and been treated as
            // empty.
            val cachedRows = localSyncRepository.getCachedResults(username)
            if (cachedRows.isNotEmpty()) {
                adminSelectedResultsStudent.value = username
                adminStudentResults.value = cachedRows
            } else {
                adminDashboardError.value = body?.message
                    ?: response.errorBody()?.string()
                            ?: "Unable to load student results (${response.code()})"
            }
        }
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation is not turned into cached rows or an error message.
        if (e is CancellationException) throw e

        val cachedRows = if (localFallback.isNotEmpty()) {
            localFallback
        } else {
            localSyncRepository.getCachedResults(username)
        }

        if (cachedRows.isNotEmpty()) {
            adminSelectedResultsStudent.value = username
            adminStudentResults.value = cachedRows
        } else {
            adminDashboardError.value = e.localizedMessage ?: "Unable to load student results."
        }
    } finally {
        if (isLoadingAdminResults.value) {
            isLoadingAdminResults.value = false
        }
    }
}
