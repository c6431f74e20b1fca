/*
 * Shows a class's locally cached posts right away, then starts the full refresh through
 * refreshClassPosts. It passes along the same callbacks and state holders it was given, and sets
 * hasReloadedContentReports to false. The cache read is best-effort, so a read that throws counts
 * as an empty cache.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.ClassInfo

suspend fun refreshClassPostsCache(
    onGetCachedClassPosts: suspend (String) -> List<ClassPostItem>,
    classInfo: ClassInfo,
    posts: MutableState<List<ClassPostItem>>,
    onReplaceClassPosts: suspend (String, List<ClassPostItem>) -> Unit,
    context: Context,
    onCacheClassPostMediaFiles: suspend (String, List<ClassPostItem>) -> List<ClassPostItem>,
    isRefreshing: MutableState<Boolean>,
    isInitialLoading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    contentReports: MutableState<List<ContentReportItem>>,
) {
    // Any exception from the cache lookup is swallowed, so a broken cache never stops the refresh
    // that follows.
    val cached = try {
        onGetCachedClassPosts(classInfo.classId)
    } catch (_: Exception) {
        emptyList()
    }
    // The posts are replaced only when the cache returned something. An empty or failed read
    // leaves the posts already on screen untouched.
    if (cached.isNotEmpty()) {
        posts.value = cached
    }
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
        hasReloadedContentReports = false,
    )
}
