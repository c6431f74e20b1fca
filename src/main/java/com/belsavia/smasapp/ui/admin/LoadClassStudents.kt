/*
 * Loads the students of the selected class into Compose state. It shows any cached list first and
 * then replaces it with the server's list. The request is limited to ten seconds. A successful
 * answer is written back to the cache. A failed response or an exception falls back to the cache,
 * and an error is reported only when that cache is empty. The finally block clears the loading
 * flag on every path after the request starts.
 */
package com.belsavia.smasapp.ui.admin

import java.net.SocketTimeoutException
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.MutableState

private class LoadClassStudents(
    private val ownerAdminUsername: String,
    private val onReplaceEducatorClassStudents: suspend (String, String, List<Any>) -> Unit,
    private val onGetCachedEducatorClassStudents: suspend (String, String) -> List<Any>,
    private val selectedClassId: MutableState<String?>,
    private val classStudents: MutableState<List<Any>>,
    private val studentsError: MutableState<String?>,
    private val studentsLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
    val classId = selectedClassId.value?.trim().orEmpty()
    // A blank or missing class id empties the list and clears the error without changing the
    // loading flag.
    if (classId.isEmpty()) {
        classStudents.value = emptyList()
        studentsError.value = null
        return
    }

    studentsLoading.value = true
    studentsError.value = null

    val ownerUsername = ownerAdminUsername.trim()

    // Show cached students right away while the fresh list is requested.
    val cached = if (ownerUsername.isEmpty()) {
        emptyList()
    } else {
        runCatching { onGetCachedEducatorClassStudents(ownerUsername, classId) }.getOrDefault(emptyList())
    }
    // Loading is cleared early only when the cache shows something, so an empty cache keeps the
    // loading state up until the request ends.
    if (cached.isNotEmpty()) {
        classStudents.value = cached
        studentsLoading.value = false
    }

    try {
        val response = withTimeoutOrNull(10_000L) {
            LoadClassDetail(classId = classId)
        } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
        val fetched = response.body()
        if (response.isSuccessful && fetched != null && fetched.success) {
            classStudents.value = fetched.students
            // The cache is keyed by owner and class, so it is only refreshed when an owner
            // username exists.
            if (ownerUsername.isNotEmpty()) {
                onReplaceEducatorClassStudents(
                    ownerUsername,
                    classId,
                    fetched.students
                )
            }
            return
        }

        // Fall back to cache and surface the API error if no cache is present.
        val fallbackCache = if (ownerUsername.isNotEmpty()) {
            onGetCachedEducatorClassStudents(ownerUsername, classId)
        } else {
            emptyList()
        }
        classStudents.value = fallbackCache
        studentsError.value = if (fallbackCache.isNotEmpty()) {
            null
        } else {
            // For example, a 500 response with a blank message and no cache shows "Could not load
            // students (500).".
            fetched?.message?.takeIf { it.isNotBlank() } ?: "Could not load students (${response.code()})."
        }
    } catch (e: Exception) {
        // Unlike the first read, this cache read is not wrapped in runCatching, so an exception
        // from it leaves the catch block. The finally block still clears loading.
        val cachedOnError = if (ownerUsername.isNotEmpty()) {
            onGetCachedEducatorClassStudents(ownerUsername, classId)
        } else {
            emptyList()
        }
        classStudents.value = cachedOnError
        studentsError.value = if (cachedOnError.isNotEmpty()) {
            null
        } else {
            e.message?.takeIf { it.isNotBlank() } ?: "Could not load students."
        }
    } finally {
        studentsLoading.value = false
    }
}

}
