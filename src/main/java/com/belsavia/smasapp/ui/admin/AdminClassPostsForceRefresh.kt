/*
 * Reloads the class posts by calling the shared tab loader with forceRefresh set to true. Every
 * callback and state holder is passed straight through, so the loader's changes to the refreshing,
 * loading, error and posts state appear in the caller's state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary

internal suspend fun adminClassPostsForceRefresh(
    onGetCachedClassPosts: suspend (classId: String) -> List<StudentClassPost>,
    classInfo: StudentClassSummary,
    onReplaceClassPosts: suspend (classId: String, posts: List<StudentClassPost>) -> Unit,
    onCacheClassPostMediaFiles: suspend (posts: List<StudentClassPost>) -> Unit,
    isRefreshing: MutableState<Boolean>,
    isInitialLoading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    posts: MutableState<List<StudentClassPost>>
) = adminClassPostsTabLoadPosts(
    onGetCachedClassPosts = onGetCachedClassPosts,
    classInfo = classInfo,
    onReplaceClassPosts = onReplaceClassPosts,
    onCacheClassPostMediaFiles = onCacheClassPostMediaFiles,
    isRefreshing = isRefreshing,
    isInitialLoading = isInitialLoading,
    errorMessage = errorMessage,
    posts = posts,
    forceRefresh = true
)
