/*
 * Loads the selected class's posts into the shared class-post store, keeping the in-memory or disk
 * copy in place while a timed-out network fetch runs. Fresh in-memory posts skip the fetch unless
 * a refresh token is pending. On success the posts are written to disk, a sync timestamp is saved
 * and the store is stamped. On failure the error message depends on whether saved posts exist. The
 * loading flag is cleared in every outcome.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.ClassSummary
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.state.StudentState

internal suspend fun loadSelectedClassFeed(
    selectedClass: ClassSummary?,
    shared: StudentState,
    studentFeedCache: LocalCacheStore,
    appContext: Context,
    currentStudentUsername: String,
    selectedClassFeedError: MutableState<String?>,
    selectedClassFeedRefreshToken: MutableIntState,
    handledFeedRefreshToken: MutableIntState,
    isSelectedClassFeedLoading: MutableState<Boolean>
) {
    val classId = selectedClass?.getClassId().orEmpty()
    if (classId.isBlank()) {
        selectedClassFeedError.value = null
        return@loadSelectedClassFeed
    }

    // A token mismatch (for example 3 against a handled 2) means a refresh was requested. Copying
    // the token straight away consumes that request, so later calls refetch only if the token
    // moves again.
    val refreshRequested = selectedClassFeedRefreshToken.intValue != handledFeedRefreshToken.intValue
    handledFeedRefreshToken.intValue = selectedClassFeedRefreshToken.intValue
    if (!refreshRequested && shared.getClassPosts().isFresh(classId)) {
        return@loadSelectedClassFeed
    }

    // Show cached posts immediately while fetching fresh data.
    val cachedPosts = shared.getClassPosts().getValue(classId)
    val savedPosts = cachedPosts
        ?: studentFeedCache.loadThreads(classId).also { disk ->
            if (disk.isNotEmpty()) shared.getClassPosts().putValue(disk, classId)
        }
    isSelectedClassFeedLoading.value = true
    selectedClassFeedError.value = null
    try {
        val response = OfflineSyncManager.callWithTimeout { smasApiClient.fetchPosts(classId) }
        val posts = response.body
        if (
            response.httpResponse.isSuccessful &&
            posts != null &&
            posts.getSuccess()
        ) {
            val cached = shared.getClassPosts().getValue(classId)
            // The store is filled from the response only when it is empty. A non-empty entry is
            // kept until the putWithTimestamp below overwrites it.
            if (cached.isNullOrEmpty()) {
                shared.getClassPosts().putValue(posts.getPosts(), classId)
            }
            studentFeedCache.replaceClassSchedules(classId, posts.getPosts())
            OfflineSyncManager.saveSyncTimestamp(
                appContext,
                currentStudentUsername,
                classId
            )
            studentFeedCache.cacheAllRecords(appContext, posts.getPosts())
            val threads = studentFeedCache.loadThreads(classId)
            // Prefers the threads read back from disk after caching. It falls back to the raw
            // response posts when that read returns nothing.
            val values = threads.takeIf(List<ScheduleThreadSummary>::isNotEmpty)
                ?: posts.getPosts()
            shared.getClassPosts().putWithTimestamp(values, classId)
        } else if (savedPosts.isNotEmpty()) {
            selectedClassFeedError.value = "Offline. Showing saved class posts."
        } else if (response.httpResponse.code == 404) {
            shared.getClassPosts().putWithTimestamp(emptyList(), classId)
            selectedClassFeedError.value = null
        } else {
            selectedClassFeedError.value = posts?.getMessage()
                ?.takeIf(String::isNotBlank)
                ?: "Could not load class posts (${response.httpResponse.code})."
        }
    } catch (error: Exception) {
        selectedClassFeedError.value = when {
            savedPosts.isNotEmpty() -> "Offline. Showing saved class posts."
            // When hasSavedPosts reports saved posts for this user and class, no error message is
            // shown.
            OfflineSyncManager.hasSavedPosts(
                appContext,
                currentStudentUsername,
                classId
            ) -> null
            else -> OfflineSyncManager.errorMessage(
                error,
                "posts",
                "Could not load class posts."
            )
        }
    } finally {
        isSelectedClassFeedLoading.value = false
    }
}
