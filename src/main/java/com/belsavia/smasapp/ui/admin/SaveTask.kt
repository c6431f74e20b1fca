/*
 * Runs one save of a class task from the admin editor, reporting progress, errors and editor
 * visibility through Compose MutableState holders that the caller observes. Control goes from the
 * create-or-update call, through the attachment uploads one by one, to saveTaskDetails, which
 * refreshes the task list. Any failure stops the chain and ends up in errorMessage.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminClassTaskItem
import app.dto.AdminClassTaskSaveRequest
import app.dto.StudentClassSummary
import java.io.File

/**
 * Creates or updates a class task, uploads its pending attachments and then reloads the class task list.
 * Temporary attachment files are deleted afterwards in every case.
 */
internal suspend fun saveTask(
    attachments: List<PendingTaskAttachment>,
    seed: AdminClassTaskItem?,
    classInfo: StudentClassSummary,
    request: AdminClassTaskSaveRequest,
    isSaving: MutableState<Boolean>,
    uploadStatusText: MutableState<String?>,
    errorMessage: MutableState<String?>,
    context: Context,
    showEditor: MutableState<Boolean>,
    editorSeed: MutableState<AdminClassTaskItem?>,
    onGetCachedEducatorClassTasks: suspend (String, String) -> List<AdminClassTaskItem>,
    ownerAdminUsername: String,
    onReplaceEducatorClassTasks: suspend (String, String, List<AdminClassTaskItem>) -> Unit,
    isPullRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    tasks: MutableState<List<AdminClassTaskItem>>
) {
    isSaving.value = true
    uploadStatusText.value = if (attachments.isEmpty()) {
        "Saving task..."
    } else {
        "Saving task details..."
    }
    errorMessage.value = null
    // Holds the temporary files from prepareAttachment so the finally block can delete them even
    // when an upload throws partway through.
    val cleanups = mutableListOf<File>()
    try {
        // A null seed means a new task is created under the class id; otherwise the existing task
        // is updated by its task_id.
        val response = if (seed == null) {
            AdminApiClient.adminApiService.createEducatorClassTask(classInfo.class_id, request)
        } else {
            AdminApiClient.adminApiService.updateEducatorTask(seed.task_id, request)
        }
        val createdPayload = response.body()
        val createdOrUpdated = response.raw()
        val savedTask = createdPayload?.task

        // If any of these four checks fails, no uploads run; a non-blank server message is shown
        // first, else the HTTP code, e.g. "Could not save task (500)."
        if (!createdOrUpdated.isSuccessful || createdPayload == null || !createdPayload.success || savedTask == null) {
            errorMessage.value =
                createdPayload?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not save task (${createdOrUpdated.code})."
        } else {
            // Uploads go in list order against the saved task's id, which for a new task exists
            // only after the create call returns.
            for (attachment in attachments) {
                uploadStatusText.value = "Uploading ${attachment.name}..."
                val (fileUpload, cleanup) = prepareAttachment(context, attachment)
                // The file is recorded before the upload, so it is deleted even if the upload call
                // throws.
                cleanups += cleanup
                val uploadedAttachment =
                    AdminApiClient.adminApiService.uploadEducatorTaskAttachment(
                        taskId = savedTask.task_id,
                        file = fileUpload
                    )
                val uploadResult = uploadedAttachment.body()
                // Throwing jumps to the catch block, so later attachments are skipped and the
                // editor stays open, although the task itself is already saved.
                if (!uploadedAttachment.raw().isSuccessful || uploadResult == null || !uploadResult.success) {
                    throw IllegalStateException(
                        uploadResult?.message?.takeIf { it.isNotBlank() }
                            ?: "Could not upload ${attachment.name} (${uploadedAttachment.raw().code})."
                    )
                }
            }

            uploadStatusText.value = "Finalizing task..."
            // The editor closes and its seed clears only after every attachment has uploaded.
            showEditor.value = false
            editorSeed.value = null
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
                false
            )
        }
    } catch (e: Exception) {
        // Catches network exceptions as well as the upload failure thrown above; a null or blank
        // message falls back to generic text.
        errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not save task."
    } finally {
        // Runs after success, error and exception alike, and clears the busy flag only once the
        // temporary files are removed.
        cleanups.forEach { it.delete() }
        uploadStatusText.value = null
        isSaving.value = false
    }
}
