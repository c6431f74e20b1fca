/*
 * Handles a tap on a class task by showing the tapped item at once, then loading its detail in a
 * coroutine, first from the local cache and then from the server. The seed state marks which task
 * is current, and later writes to the shown detail, error and loading flag check it, so an older
 * load never overwrites a newer tap's state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.model.StudentClassTaskItem
import com.belsavia.smasapp.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentClassTaskSelectionHandler(
    private val coroutineScope: CoroutineScope,
    private val selectedClassTaskDetailSeed: MutableState<StudentClassTaskItem?>,
    private val selectedClassTaskDetail: MutableState<StudentClassTaskItem?>,
    private val selectedClassTaskDetailError: MutableState<String?>,
    private val selectedClassTaskUploadStatus: MutableState<String?>,
    private val studentFeedCache: LocalSyncRepository,
    private val currentStudentUsername: String,
    private val isSelectedClassTaskDetailLoading: MutableState<Boolean>,
    private val selectedClass: StudentClassSummary?
) : (StudentClassTaskItem) -> Unit {
    // A newer tap replaces the seed, so a load for an older task leaves the shown state alone.
    private fun isCurrent(task: StudentClassTaskItem): Boolean =
        selectedClassTaskDetailSeed.value === task

    override fun invoke(task: StudentClassTaskItem) {
        // The seed is set first and compared by identity, so even an equal copy of a task counts
        // as a new tap.
        selectedClassTaskDetailSeed.component2().invoke(task)
        // The tapped item stays on screen until fuller detail arrives, and any earlier error and
        // upload status are cleared.
        selectedClassTaskDetail.component2().invoke(task)
        selectedClassTaskDetailError.component2().invoke(null)
        selectedClassTaskUploadStatus.component2().invoke(null)
        coroutineScope.launch {
            isSelectedClassTaskDetailLoading.component2().invoke(true)
            // Show the cached detail first, then refresh it from the server.
            val cached = studentFeedCache.getCachedStudentTaskDetail(
                ownerStudentUsername = currentStudentUsername,
                classId = task.class_id.ifBlank { selectedClass?.class_id.orEmpty() },
                taskId = task.task_id
            )
            if (cached != null && isCurrent(task)) {
                selectedClassTaskDetail.component2().invoke(cached)
            }
            try {
                val response = RetrofitClient.getInstance().getStudentTask(task.task_id)
                val body = response.body()
                val remoteTask = body?.task
                // Only a 2xx response whose body reports success and carries a task counts;
                // anything else goes to the error branch, and only if the task is still current.
                if (response.isSuccessful && body != null && body.success && remoteTask != null) {
                    if (isCurrent(task)) selectedClassTaskDetail.component2().invoke(remoteTask)
                    // Saved even when a newer task was tapped meanwhile; a blank class id falls
                    // back to the selected class's id, or to an empty string if no class is
                    // selected.
                    studentFeedCache.saveStudentTaskDetail(
                        ownerStudentUsername = currentStudentUsername,
                        classId = remoteTask.class_id.ifBlank { selectedClass?.class_id.orEmpty() },
                        item = remoteTask
                    )
                } else if (isCurrent(task)) {
                    // If cached detail is already shown, no error is set; otherwise it tries the
                    // body message, then the extracted error body, then a fallback such as "Could
                    // not load task details (404)." for code 404.
                    selectedClassTaskDetailError.component2().invoke(
                        if (cached != null) null else body?.message?.takeIf { it.isNotBlank() }

                            ?: response.errorBody()?.string()?.let(::extractErrorMessage)

                            ?: "Could not load task details (${response.code()})."
                    )
                }
            } catch (exception: Exception) {
                // Any exception in the try block, including one from the cache save, follows the
                // same rule: no error if cached detail exists, else the exception message or a
                // generic text.
                if (isCurrent(task)) selectedClassTaskDetailError.component2().invoke(
                    if (cached != null) null else exception.message?.takeIf { it.isNotBlank() }

                        ?: "Could not load task details."
                )
            } finally {
                // Runs on success, failure and exception; a newer tap's load owns the flag, so only
                // the current task's load clears it.
                if (isCurrent(task)) isSelectedClassTaskDetailLoading.component2().invoke(false)
            }
        }
    }
}
