/*
 * Submits a student's answer to a class task, uploads any attachments one at a time, then reloads
 * the task and writes the result into the caller's Compose state and the local cache. Progress
 * text goes to the upload-status holder as each step runs. If the submit or any upload fails,
 * error() throws, and the catch block places the message in the error holder. The finally block
 * always deletes the temporary files and clears the busy flag and status, whether the steps
 * succeed or fail.
 */
package com.belsavia.smasapp

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.belsavia.smasapp.data.model.StudentClassSummary
import app.dto.StudentClassTaskItem
import app.dto.StudentTaskSubmitRequest
import java.io.File
import kotlinx.coroutines.delay

suspend fun submitTaskCoroutine(
    attachments: List<StudentPendingTaskSubmissionAttachment>,
    task: StudentClassTaskItem,
    textResponse: String,
    linkResponse: String,
    studentFeedCache: LocalCacheStore,
    currentStudentUsername: String,
    appContext: Context,
    isSelectedClassTaskSubmitting: MutableState<Boolean>,
    selectedClassTaskDetailError: MutableState<String?>,
    selectedClassTaskUploadStatus: MutableState<String?>,
    selectedClassTaskDetail: MutableState<StudentClassTaskItem?>,
    selectedClass: StudentClassSummary?,
    selectedClassTasksDelegate: MutableState<List<StudentClassTaskItem>>,
    selectedClassTasksRefreshToken: MutableIntState,
    selectedClassTaskDetailSeed: MutableState<Int>
) {
    // Because this is a delegated var, assigning to selectedClassTasks writes straight back into
    // selectedClassTasksDelegate.value.
    var selectedClassTasks by selectedClassTasksDelegate
    // Collects every temporary file made for upload so the finally block can delete each one, even
    // if a later upload throws.
    val preparedFiles = mutableListOf<File>()
    isSelectedClassTaskSubmitting.value = true
    selectedClassTaskDetailError.value = null
    selectedClassTaskUploadStatus.value = if (attachments.isEmpty()) "Submitting task..." else "Saving response..."
    try {
        val submitResponse = ApiClient.getService().submitStudentTask(
            taskId = task.task_id,
            request = StudentTaskSubmitRequest(
                text_response = textResponse.trim(),
                link_response = linkResponse.trim()
            )
        )
        val submitBody = submitResponse.body()
        // A reply can fail in three ways: a non-2xx status, a missing body, or a body whose
        // success flag is false.
        if (!submitResponse.isSuccessful || submitBody == null || !submitBody.success) {
            // The message comes from the first source that exists: a non-blank body message, then
            // the text pulled from the error body, then a fallback such as "Could not submit task
            // (500)."
            val message = submitBody?.message?.takeIf { it.isNotBlank() }
                ?: submitResponse.errorBody()?.string()
                    ?.let(::extractErrorMessage)
                ?: "Could not submit task (${submitResponse.code()})."
            // error() throws IllegalStateException. The catch below handles it, so no attachment
            // is uploaded after a failed submit.
            error(message)
        }

        var submission = submitBody.submission
        // Uploads run in order. If one fails, the rest are skipped, but the text and link response
        // stay submitted on the server.
        attachments.forEachIndexed { index, attachment ->
            selectedClassTaskUploadStatus.value = "Uploading ${index + 1} of ${attachments.size}: ${attachment.name}"
            val (upload, file) = prepareSubmissionFile(appContext, attachment)
            // The file is recorded before the upload call, so it is still deleted if that call
            // throws.
            preparedFiles.add(file)
            val uploadResponse = ApiClient.getService().uploadStudentTaskSubmissionFile(
                taskId = task.task_id,
                file = upload
            )
            val uploadBody = uploadResponse.body()
            if (!uploadResponse.isSuccessful || uploadBody == null || !uploadBody.success) {
                val message = uploadBody?.message?.takeIf { it.isNotBlank() }
                    ?: uploadResponse.errorBody()?.string()
                        ?.let(::extractErrorMessage)
                    ?: "Could not upload ${attachment.name} (${uploadResponse.code()})."
                error(message)
            }
            // Keeps the newest submission returned. If an upload reply has none, the earlier one
            // stays.
            submission = uploadBody.submission ?: submission
        }

        selectedClassTaskUploadStatus.value = "Refreshing submission..."
        val refreshResponse = ApiClient.getService().getStudentTask(task.task_id)
        val refreshBody = refreshResponse.body()?.task
        // The refreshed task is used only when the HTTP status, the task and the body's success
        // flag all hold.
        if (refreshResponse.isSuccessful && refreshBody != null && refreshResponse.body()?.success == true) {
            selectedClassTaskDetail.value = refreshBody
            // If the server gives a blank class_id, the selected class's id is used, and an empty
            // string if there is no selected class.
            studentFeedCache.saveStudentTaskDetail(
                ownerStudentUsername = currentStudentUsername,
                classId = refreshBody.class_id.ifBlank { selectedClass?.class_id.orEmpty() },
                item = refreshBody
            )
        } else {
            // Refresh failed: patch the shown detail with the submission returned so far
            selectedClassTaskDetail.value = selectedClassTaskDetail.value?.copy(
                student_submission = submission,
                student_status = submission?.status ?: submitBody.student_status ?: "Submitted"
            )
            // If no detail was shown, the copy above gives null, so nothing is cached here.
            selectedClassTaskDetail.value?.let { detail ->
                studentFeedCache.saveStudentTaskDetail(
                    ownerStudentUsername = currentStudentUsername,
                    classId = detail.class_id.ifBlank { selectedClass?.class_id.orEmpty() },
                    item = detail
                )
            }
        }

        // Swaps the updated task into the list by task_id. If no item matches, the list stays the
        // same but is still written to the cache.
        selectedClassTaskDetail.value?.let { updatedTask ->
            val updatedTasks = selectedClassTasks.map { task ->
                if (task.task_id == updatedTask.task_id) updatedTask else task
            }
            selectedClassTasks = updatedTasks
            studentFeedCache.replaceStudentClassTasks(
                ownerStudentUsername = currentStudentUsername,
                classId = updatedTask.class_id.ifBlank { selectedClass?.class_id.orEmpty() },
                items = updatedTasks
            )
        }
        // Raising the token tells observers to reload the class's task list.
        selectedClassTasksRefreshToken.intValue = selectedClassTasksRefreshToken.intValue + 1
        selectedClassTaskUploadStatus.value = "? Task submitted successfully"
        Toast.makeText(appContext, "Task submitted successfully", Toast.LENGTH_SHORT).show()
        // The pause leaves the success status and toast visible before the detail view is cleared.
        delay(700)
        selectedClassTaskDetail.value = null
        selectedClassTaskDetailSeed.value++
        selectedClassTaskDetailError.value = null
        selectedClassTaskUploadStatus.value = null
    } catch (error: Exception) {
        selectedClassTaskDetailError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not submit task."
    } finally {
        // runCatching stops a failed delete from hiding the outcome of the submission.
        preparedFiles.forEach { file -> runCatching { file.delete() } }
        isSelectedClassTaskSubmitting.value = false
        // Clears the status on both paths, and also when the catch left only an error message.
        selectedClassTaskUploadStatus.value = null
    }
}
