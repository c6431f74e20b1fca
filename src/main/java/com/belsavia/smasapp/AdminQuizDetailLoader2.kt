/*
 * Loads one student's quiz result detail for the admin view, showing a cached copy first and then
 * asking the server. A cached detail ends the load early only when the cache also holds result
 * records. Otherwise a live request limited to 10 seconds follows. A successful live detail
 * replaces the shown one and is written back to the cache, while an expired-session status logs
 * the admin out. Other failures fall back to the cache or set the dashboard error.
 */
package com.belsavia.smasapp

import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.MutableState
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

internal suspend fun loadAdminQuizDetail(
        item: AdminStudentQuizResultItem,
        activity: MainActivity,
        forceAdminSessionExpiredLogout: (String?) -> Unit,
        localSyncRepository: LocalCacheStore,
        adminSelectedResultsStudent: MutableState<String?>,
        adminSelectedResultDetail: MutableState<AdminStudentResultDetailResponse?>,
        adminDashboardError: MutableState<String?>
) {
        // A missing or blank username falls back to the selected student name, or to an empty
        // string if no student is selected.
        val studentName = item.username?.trim()?.ifBlank { null } ?: adminSelectedResultsStudent.value.orEmpty()

        // Local cache first

        val cachedDetail = runCatching { localSyncRepository.getLessonDetails(item.result_id) }.getOrNull()
                .also { if (it != null) adminSelectedResultDetail.value = it }
                .also { detail ->
                    val hasAdminResults = runCatching {
                        // A lookup that throws counts as having no cached records.
                        localSyncRepository.getCachedRecords(resourceType = "result").isNotEmpty()
                    }.getOrDefault(false)
                    // The network is skipped only when a cached detail and at least one cached
                    // result record both exist.
                    if (detail != null && hasAdminResults) {
                        return@loadAdminQuizDetail
                    }
                }

        // Live API call with runtime timeout guard
        try {
            // withTimeoutOrNull returns null after 10 seconds instead of throwing. That null
            // becomes a SocketTimeoutException, which the catch block handles with the cache
            // fallback.
            val liveResult = withTimeoutOrNull(10_000L) {
                activity.AdminPanel2JSON(studentName, item)
            } ?: throw SocketTimeoutException("SMAS didn't answer in time.")

            val liveDetail = liveResult.body() as? AdminStudentResultDetailResponse

            when {
                liveResult.isSuccessful && liveDetail != null && liveDetail.success -> {
                    adminSelectedResultDetail.value = liveDetail
                    localSyncRepository.upsertCachedResultDetail(studentName, liveDetail)
                }
                // This is checked only after the success case, so an expired-session code logs out
                // without changing the shown detail or the error.
                activity.isAdminSessionExpiredStatus(liveResult.code()) -> forceAdminSessionExpiredLogout(null)

                else -> {
                    // This lookup is not wrapped in runCatching. If it throws, the catch block
                    // runs and tries the cache again.
                    val fallback = localSyncRepository.getLessonDetails(item.result_id)
                    when {
                        fallback != null -> adminSelectedResultDetail.value = fallback
                        else -> adminDashboardError.value = (liveResult.body() as? AdminStudentResultDetailResponse)?.message
                            ?: liveResult.errorBody()?.string() ?: "Unable to load quiz detail (${liveResult.code()})"
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, instead of being treated as a load
            // failure.
            if (e is CancellationException) throw e
            // The detail read before the request is reused if it exists. Only otherwise is the
            // cache queried again.
            val fallback = cachedDetail ?: localSyncRepository.getLessonDetails(item.result_id)
            when {
                fallback != null -> adminSelectedResultDetail.value = fallback
                else -> adminDashboardError.value = e.localizedMessage ?: "Unable to load quiz detail."
            }
        }
    }
