/*
 * Zero-argument callback that starts loading submissions for one class task. When invoked, it
 * launches LoadTaskSubmissionsCoroutine in the given coroutineScope and hands over the task, the
 * class, the owner username, the cache read and replace callbacks and every state holder it was
 * built with. The coroutine, not this class, writes the loading flag, error, grade message,
 * payload, selected index and current task. invoke returns as soon as the coroutine is launched,
 * not when loading ends.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminClassTaskItem
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoadSubmissionsAction(
    private val task: AdminClassTaskItem,
    private val coroutineScope: CoroutineScope,
    private val ownerAdminUsername: String,
    private val classInfo: StudentClassSummary,
    private val onGetCachedEducatorTaskSubmissions: FourArgAction,
    private val onReplaceEducatorTaskSubmissions: FiveArgCallback,
    private val context: Context,
    private val isLoadingSubmissions: MutableState<Boolean>,
    private val submissionsError: MutableState<String?>,
    private val gradeSaveMessage: MutableState<String?>,
    private val submissionsPayload: MutableState<Any?>,
    private val selectedSubmissionIndex: MutableIntState,
    private val submissionsTask: MutableState<AdminClassTaskItem?>,
) : () -> Unit {
    override fun invoke() {
        // The load is bound to coroutineScope and is cancelled with it. onForceRefresh is fixed to
        // true, so every call passes the same refresh flag whatever the caller wants.
        coroutineScope.launch(
            block = LoadTaskSubmissionsCoroutine(
                task = task,
                classInfo = classInfo,
                ownerAdminUsername = ownerAdminUsername,
                isLoadingSubmissions = isLoadingSubmissions,
                submissionsError = submissionsError,
                gradeSaveMessage = gradeSaveMessage,
                submissionsPayload = submissionsPayload,
                selectedSubmissionIndex = selectedSubmissionIndex,
                submissionsTask = submissionsTask,
                onForceRefresh = true,
                context = context,
                onGetCachedEducatorTaskSubmissions = onGetCachedEducatorTaskSubmissions,
                onReplaceEducatorTaskSubmissions = onReplaceEducatorTaskSubmissions,
            ),
        )
    }
}
