/*
 * Reloads a class's task list by passing its cache callbacks and UI state holders to loadTasks,
 * with the cache refresh forced on. After that it resets the pull-to-refresh offset. The shared
 * MutableStates are updated through loadTasks, not by this class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminClassTaskItem
import com.belsavia.smasapp.data.model.StudentClassSummary

internal class ClassTasksLoader(
  private val onGetCachedEducatorClassTasks: suspend (String, String) -> List<AdminClassTaskItem>,
  private val ownerAdminUsername: String,
  private val classInfo: StudentClassSummary,
  private val onReplaceEducatorClassTasks: suspend (String, String, List<AdminClassTaskItem>) -> Unit,
  private val isPullRefreshing: MutableState<Boolean>,
  private val isLoading: MutableState<Boolean>,
  private val errorMessage: MutableState<String?>,
  private val tasks: MutableState<List<AdminClassTaskItem>>,
  private val pullOffset: MutableFloatState,
) {
  /**
   * shouldRefreshCache is always true here, so this path is for an explicit refresh and not a
   * plain cached read.
   */
  suspend fun load() {
      loadTasks(
          onGetCachedEducatorClassTasks = onGetCachedEducatorClassTasks,
          ownerAdminUsername = ownerAdminUsername,
          classInfo = classInfo,
          onReplaceEducatorClassTasks = onReplaceEducatorClassTasks,
          isPullRefreshing = isPullRefreshing,
          isLoading = isLoading,
          errorMessage = errorMessage,
          tasks = tasks,
          shouldRefreshCache = true,
      )
      // This runs only after the suspending loadTasks returns, so the pull offset stays in place
      // until loading finishes. If loadTasks throws, this line is skipped.
      pullOffset.floatValue = 0f
  }
}
