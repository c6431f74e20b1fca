/*
 * Provides pull-to-refresh handling for a composable's pointer input. Each time the pointer-input
 * block runs, it bundles the shared offset, loading, refreshing, error and task states with the
 * cached-task callbacks into a PullRefreshCoroutine. It then hands that object to awaitEachGesture
 * as the per-gesture handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.gestures.awaitEachGesture

internal class PullRefreshJob(
    private val canPullRefresh: () -> Boolean,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val pullOffset: androidx.compose.runtime.MutableFloatState,
    private val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val isPullRefreshing: androidx.compose.runtime.MutableState<Boolean>,
    private val onGetCachedEducatorClassTasks: suspend (String, String) -> Any?,
    private val ownerAdminUsername: String,
    private val classInfo: model.ClassInfo,
    private val onReplaceEducatorClassTasks: suspend (String, String, Any?) -> Unit,
    private val context: android.content.Context,
    private val errorMessage: androidx.compose.runtime.MutableState<String?>,
    private val tasks: androidx.compose.runtime.MutableState<Any?>
) {
    suspend operator fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        val pattern = PullRefreshCoroutine(canPullRefresh,
            coroutineScope,
            pullOffset,
            isLoading,
            isPullRefreshing,
            onGetCachedEducatorClassTasks,
            ownerAdminUsername,
            classInfo,
            onReplaceEducatorClassTasks,
            context,
            errorMessage,
            tasks
        )
        // awaitEachGesture keeps looping until the pointer-input coroutine is cancelled, and it
        // waits for all pointers to lift between gestures.
        scope.awaitEachGesture(pattern)
    }
}
