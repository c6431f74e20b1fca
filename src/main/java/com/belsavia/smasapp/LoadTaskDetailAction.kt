/*
 * Loads one task's detail for a student, showing any cached copy first and then refreshing it from
 * the network. The cache lookup uses the student reference, the task id and a class id. The class
 * id falls back to the selected class when the task's own is blank. A good response replaces the
 * shown detail and is saved back to the cache. Errors are published only when no cached copy is on
 * screen (and, for thrown failures, no seed either).
 */
package com.belsavia.smasapp

import app.dto.StudentClassSummary
import app.dto.StudentClassTaskItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import androidx.compose.runtime.MutableState

internal class LoadTaskDetailAction(
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val task: StudentClassTaskItem,
    private val isSelectedClassTaskDetailLoading: MutableState<Boolean>,
    private val selectedClass: StudentClassSummary?,
    private val selectedClassTaskDetail: MutableState<StudentClassTaskItem?>,
    private val selectedClassTaskDetailError: MutableState<String?>,
    private val selectedClassTaskDetailSeed: MutableState<StudentClassTaskItem?>
) {
    suspend operator fun invoke(): Unit {
        isSelectedClassTaskDetailLoading.value = true
        // Example: a task with a blank class_id while class c1 is selected is looked up under c1.
        val detailClassId = task.class_id.ifBlank { selectedClass?.class_id.orEmpty() }
        val cachedDetail = studentFeedCache.getCachedTaskDetail(
            studentRef = currentStudentUsername,
            classId = detailClassId,
            taskId = task.task_id
        )
        if (cachedDetail != null) {
            selectedClassTaskDetail.value = cachedDetail
        }

        try {
            val response = OfflineSyncManager.callWithTimeout(
                TaskSubmitter(
                    task = task,
                )
            )
            val body = response.body()
            val detail = body?.task
            // Success needs an HTTP success code, a body flagged isSuccess and a non-null task;
            // any miss takes the error branch.
            if (response.isSuccessful && body?.isSuccess == true && detail != null) {
                selectedClassTaskDetail.value = detail
                // The save uses the returned detail's class id, which can differ from the one used
                // for the lookup.
                val cacheClassId = detail.class_id.ifBlank { selectedClass?.class_id.orEmpty() }
                studentFeedCache.saveTaskDetail(
                    studentRef = currentStudentUsername,
                    classId = cacheClassId,
                    detail = detail
                )
            } else {
                // Message order: the body's message if not blank, then one extracted from the
                // error body, then a generic text with the code, e.g. (404). With a cached copy
                // already shown, the error is cleared instead.
                selectedClassTaskDetailError.value = if (cachedDetail == null) {
                    body?.message?.takeIf { it.isNotBlank() }
                        ?: response.errorBody()?.string()?.let(::extractErrorMessage)
                        ?: "Could not load task details (${response.code()})."
                } else {
                    null
                }
            }
        } catch (throwable: Exception) {
            // A thrown failure stays silent if either a cached detail or a seed task is already
            // available to show.
            selectedClassTaskDetailError.value = if (cachedDetail == null && selectedClassTaskDetailSeed.value == null) {
                OfflineSyncManager.errorMessage(throwable, "task details", "Could not load task details.")
            } else {
                null
            }
        } finally {
            // Reset here, so the flag is cleared after both the success and the failure paths of
            // the network attempt.
            isSelectedClassTaskDetailLoading.value = false
        }
    }
}
