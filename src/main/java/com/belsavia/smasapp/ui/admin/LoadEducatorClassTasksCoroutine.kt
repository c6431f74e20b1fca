/*
 * Loads a class's tasks by first showing any cached copy. It then hands off to saveTaskDetails
 * with the same callbacks and states.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun loadEducatorClassTasks(
    onGetCachedEducatorClassTasks: suspend (String, String) -> List<Any>,
    ownerAdminUsername: String,
    classInfo: ClassInfo,
    tasks: MutableState<List<Any>>,
    onReplaceEducatorClassTasks: suspend (String, String, List<Any>) -> Unit,
    context: Context,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    // A failing cache read is treated as an empty cache, so loading continues.
    val cached = try {
        onGetCachedEducatorClassTasks(ownerAdminUsername, classInfo.classId)
    } catch (e: Exception) {
        emptyList()
    }
    // An empty cache leaves the current task list as it is rather than blanking it.
    if (cached.isNotEmpty()) tasks.value = cached
    saveTaskDetails(
        onGetCachedEducatorClassTasks,
        ownerAdminUsername,
        classInfo,
        onReplaceEducatorClassTasks,
        context,
        isPullRefreshing,
        isLoading,
        errorMessage,
        tasks,
        false,
    )
}
