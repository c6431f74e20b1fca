/*
 * Selects an educator task for submission review by recording the task and resetting the
 * submission index synchronously. It then loads that task's submissions in a coroutine on the
 * given scope. The load goes through loadTaskSubmissions with forceNetwork false, sharing the
 * cache callbacks and the loading, error, grade-message and payload states.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminClassTaskItem
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun SelectEducatorTaskHandler(
    ownerAdminUsername: String,
    coroutineScope: CoroutineScope,
    classInfo: StudentClassSummary,
    task: AdminClassTaskItem,
    onGetCachedEducatorTaskSubmissions: suspend (String, String, Long) -> EducatorTaskSubmissionsResponse?,
    onReplaceEducatorTaskSubmissions: suspend (String, String, Long, EducatorTaskSubmissionsResponse) -> Unit,
    context: Context,
    gradeSaveMessage: MutableState<String?>,
    submissionsTask: MutableState<AdminClassTaskItem?>,
    selectedSubmissionIndex: MutableIntState,
    isLoadingSubmissions: MutableState<Boolean>,
    submissionsError: MutableState<String?>,
    submissionsPayload: MutableState<EducatorTaskSubmissionsResponse?>
) {
    // Set before the launch, so the selected task is already in place when loadTaskSubmissions,
    // which also receives submissionsTask, starts.
    submissionsTask.value = task
    // Starts at index 0 for each newly selected task instead of keeping the previous task's
    // position.
    selectedSubmissionIndex.intValue = 0
    // launch returns at once, so this handler finishes before any loading happens.
    coroutineScope.launch {
        loadTaskSubmissions(
            ownerAdminUsername = ownerAdminUsername,
            classInfo = classInfo,
            task = task,
            onGetCachedEducatorTaskSubmissions = onGetCachedEducatorTaskSubmissions,
            onReplaceEducatorTaskSubmissions = onReplaceEducatorTaskSubmissions,
            context = context,
            isLoadingSubmissions = isLoadingSubmissions,
            submissionsError = submissionsError,
            gradeSaveMessage = gradeSaveMessage,
            submissionsPayload = submissionsPayload,
            selectedSubmissionIndex = selectedSubmissionIndex,
            forceNetwork = false,
            submissionsTask = submissionsTask
        )
    }
}
