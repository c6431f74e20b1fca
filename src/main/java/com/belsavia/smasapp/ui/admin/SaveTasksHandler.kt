/*
 * Save callback for the class task editor. Each call launches one coroutine in the given scope
 * that runs SaveTasksCoroutine. The coroutine receives the request, the attachments, the class,
 * the two callbacks and every state holder the screen shares: the saving, loading and refreshing
 * flags, the status and error text, editor visibility and the task list. The handler only starts
 * the work and keeps no state of its own.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminClassTaskItem
import app.dto.AdminClassTaskSaveRequest
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveTasksHandler(
    private val editorSeed: MutableState<AdminClassTaskItem?>,
    private val coroutineScope: CoroutineScope,
    private val classInfo: ClassInfo,
    private val isSaving: MutableState<Boolean>,
    private val uploadStatusText: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val context: Context,
    private val showEditor: MutableState<Boolean>,
    private val onGetCachedEducatorClassTasks: (Any?, Any?, Any?) -> Unit,
    private val ownerAdminUsername: String,
    private val onReplaceEducatorClassTasks: (Any?, Any?, Any?, Any?) -> Unit,
    private val isPullRefreshing: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val tasks: MutableState<List<AdminClassTaskItem>>,
) {
    /**
     * Returns at once, so two quick calls start two independent coroutines.
     */
    operator fun invoke(
        request: AdminClassTaskSaveRequest,
        attachments: List<TaskAttachmentUpload>,
    ) {
        // editorSeed.value is read at launch and passed along with the editorSeed holder, so the
        // coroutine has the seed from when save was pressed.
        coroutineScope.launch(
            block = SaveTasksCoroutine(attachments, editorSeed.value, classInfo, request, isSaving, uploadStatusText, errorMessage, context, showEditor, editorSeed, onGetCachedEducatorClassTasks, ownerAdminUsername, onReplaceEducatorClassTasks, isPullRefreshing, isLoading, tasks),
        )
    }
}
