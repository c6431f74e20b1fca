/*
 * Deletes one educator task on the server, then reloads the class task list through
 * saveTaskDetails on success, or writes a readable message into errorMessage on failure.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminClassTaskItem
import app.dto.StudentClassSummary

internal suspend fun DeleteTaskCoroutine(task: AdminClassTaskItem, errorMessage: MutableState<String?>, onGetCachedEducatorClassTasks: suspend (String, String) -> List<AdminClassTaskItem>, ownerAdminUsername: String, classInfo: StudentClassSummary, onReplaceEducatorClassTasks: suspend (String, String, List<AdminClassTaskItem>) -> Unit, context: Context, isPullRefreshing: MutableState<Boolean>, isLoading: MutableState<Boolean>, tasks: MutableState<List<AdminClassTaskItem>>) {
    // Clearing first keeps an error from an earlier action from lingering while this request runs.
    errorMessage.value = null
    try {
        val resp = AdminApiClient.adminApiService.deleteEducatorTask(task.task_id)
        val body = resp.body()
        if (resp.isSuccessful && body != null && body.success) {
            saveTaskDetails(onGetCachedEducatorClassTasks, ownerAdminUsername, classInfo, onReplaceEducatorClassTasks, context, isPullRefreshing, isLoading, errorMessage, tasks, false)
        } else {
            // A missing or blank server message falls back to text with the HTTP code, e.g. "Could
            // not delete task (403)."
            errorMessage.value = body?.message?.takeUnless { it.isBlank() } ?: "Could not delete task (${resp.code()})."
        }
    } catch (e: Exception) {
        // Network or parsing exceptions land here; a blank exception message also gets the generic
        // text.
        errorMessage.value = e.message?.takeUnless { it.isBlank() } ?: "Could not delete task."
    }
}
