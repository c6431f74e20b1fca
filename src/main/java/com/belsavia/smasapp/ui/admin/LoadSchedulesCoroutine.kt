/*
 * Loads a class's schedules into Compose state, showing locally cached entries first and then
 * refreshing from the network within a ten-second limit. A successful response replaces both the
 * visible list and the cache. A failed, unsuccessful or timed-out request falls back to the cache,
 * and an error message is set only when that cache is empty. The loading flag is cleared early on
 * a cache hit, and again in the finally block on every path.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.app.dto.ApiResponse
import app.dto.ClassInfo
import app.dto.TaxonomyItem
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

private suspend fun loadSchedulesCoroutine(
    schedules: MutableState<List<TaxonomyItem>>,
    schedulesLoading: MutableState<Boolean>,
    scheduleError: MutableState<String?>,
    classInfo: ClassInfo,
    ownerAdminUsername: String,
    onReplaceSchedules: suspend (String, String, List<TaxonomyItem>) -> Unit,
    onGetCachedSchedules: suspend (String, String) -> List<TaxonomyItem>
) {
    schedulesLoading.value = true
    scheduleError.value = null
    val adminKey = ownerAdminUsername.trim()
    val classIdKey = classInfo.classId.trim()
    // Cache keys are the trimmed admin username and class id; a blank key skips every cache read
    // and write.
    if (adminKey.isNotBlank() && classIdKey.isNotBlank()) {
        val cached = runCatching { onGetCachedSchedules(adminKey, classIdKey) }
            .getOrDefault(emptyList())
        if (cached.isNotEmpty()) {
            schedules.value = cached
            // Clearing loading here lets the cached list show while the network call is still
            // running.
            schedulesLoading.value = false
        }
    }
    try {
        val response = withTimeoutOrNull(10_000) {
            ApiResponse.fetchClassSchedules(classInfo)
        }
        if (response == null) {
            // Thrown so a timeout takes the same cache fallback as other failures, with this text
            // becoming the error when the cache is empty.
            throw SocketTimeoutException("SMAS didn't answer in time.")
        }
        val parsed = response.body()
        // Only a success flag in the parsed body counts; an HTTP 200 with success false or a null
        // body falls back to the cache.
        val shouldClearStale = response.isSuccessful && parsed?.success == true
        if (shouldClearStale) {
            val s = parsed!!.schedules
            schedules.value = s
            if (adminKey.isNotBlank() && classIdKey.isNotBlank()) {
                onReplaceSchedules(adminKey, classIdKey, s)
            }
        } else {
            val cached = if (adminKey.isBlank() || classIdKey.isBlank()) {
                emptyList()
            } else {
                onGetCachedSchedules(adminKey, classIdKey)
            }
            schedules.value = cached
            scheduleError.value = if (cached.isEmpty()) {
                parsed?.message?.takeIf { it.isNotBlank() }
                    ?: "Unable to load schedules (${response.code()})"
            } else {
                null
            }
        }
    } catch (e: Exception) {
        // Rethrowing cancellation lets the enclosing coroutine stop instead of treating it as a
        // load failure.
        if (e is CancellationException) {
            throw e
        }
        // Fall back to the cached schedules when the request fails
        val cached = if (adminKey.isBlank() || classIdKey.isBlank()) {
            emptyList()
        } else {
            onGetCachedSchedules(adminKey, classIdKey)
        }
        schedules.value = cached
        scheduleError.value = if (cached.isEmpty()) {
            e.localizedMessage?.takeIf { it.isNotBlank() } ?: "Unable to load schedules."
        } else {
            null
        }
    } finally {
        schedulesLoading.value = false
    }
}
