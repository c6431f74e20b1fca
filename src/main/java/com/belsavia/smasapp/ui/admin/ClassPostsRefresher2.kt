/*
 * Triggers a class-post refresh by calling refreshClassPosts with forceNetwork set to true,
 * forwarding each callback and state holder unchanged.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

private suspend fun ClassPostsRefresher(
    onGetCachedClassPosts: suspend (String) -> List<CachedClassPostDto>,
    classInfo: StudentClassSummary,
    onReplaceClassPosts: suspend (String, List<CachedClassPostDto>) -> Unit,
    context: Context,
    onCacheClassPostMediaFiles: suspend (List<CachedClassPostDto>) -> List<CachedClassPostDto>,
    isRefreshing: MutableState<Boolean>,
    isInitialLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    posts: MutableState<Any?>,
    contentReports: MutableState<List<AdminContentReportDto>>
) {
    // forceNetwork is the only value this wrapper adds; every other argument is passed by name, so
    // refreshClassPosts works on the same state holders the caller owns.
    refreshClassPosts(
        onGetCachedClassPosts = onGetCachedClassPosts,
        classInfo = classInfo,
        onReplaceClassPosts = onReplaceClassPosts,
        context = context,
        onCacheClassPostMediaFiles = onCacheClassPostMediaFiles,
        isRefreshing = isRefreshing,
        isInitialLoading = isInitialLoading,
        errorMessage = errorMessage,
        posts = posts,
        contentReports = contentReports,
        forceNetwork = true
    )
}
