/*
 * Opens the submissions view for a task requested by id, but only when that task is already in the
 * loaded task list. It selects the task, resets the chosen submission and starts loading that
 * task's submissions through loadTaskSubmissionsCoroutine, handing over the cache callbacks and
 * the states that load fills. The load is launched in the given scope, so this function returns
 * without waiting for it.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminClassTaskItem
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState

fun selectInitialTaskCoroutine(
    initialTaskId: String?,
    onInitialTaskIdConsumed: () -> Unit,
    tasks: MutableState<List<AdminClassTaskItem>>,
    submissionsTask: MutableState<AdminClassTaskItem?>,
    selectedSubmissionIndex: MutableIntState,
    coroutineScope: CoroutineScope,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onGetCachedEducatorTaskSubmissions: (
        String,
        String,
        String,
        String
    ) -> List<TeacherTaskSubmissionItem>?,
    onReplaceEducatorTaskSubmissions: (
        String,
        String,
        String,
        String,
        List<TeacherTaskSubmissionItem>
    ) -> Unit,
    context: Context,
    isLoadingSubmissions: MutableState<Boolean>,
    submissionsError: MutableState<String?>,
    gradeSaveMessage: MutableState<String?>,
    submissionsPayload: MutableState<SubmissionsPayload?>
) {
    // A null or blank id means nothing was requested, so nothing happens.
    if (!initialTaskId.isNullOrBlank()) {
        val matchingTask = tasks.value.firstOrNull { it.task_id == initialTaskId }
        if (matchingTask != null) {
            submissionsTask.value = matchingTask
            // Resetting to 0 stops an index left over from a previously opened task from carrying
            // into this one.
            selectedSubmissionIndex.intValue = 0
            coroutineScope.launch {
                loadTaskSubmissionsCoroutine(
                    ownerAdminUsername = ownerAdminUsername,
                    classInfo = classInfo,
                    task = matchingTask,
                    onGetCachedEducatorTaskSubmissions = onGetCachedEducatorTaskSubmissions,
                    onReplaceEducatorTaskSubmissions = onReplaceEducatorTaskSubmissions,
                    context = context,
                    isLoadingSubmissions = isLoadingSubmissions,
                    submissionsError = submissionsError,
                    gradeSaveMessage = gradeSaveMessage,
                    submissionsPayload = submissionsPayload,
                    selectedSubmissionIndex = selectedSubmissionIndex,
                    forceRefresh = false,
                    submissionsTask = submissionsTask
                )
            }
            // The request is consumed only when a task matches. If the list has not loaded yet,
            // the id stays pending, so a later call with a fuller list can still match it.
            onInitialTaskIdConsumed()
        }
    }
}
