/*
 * Reloads the selected class's tasks and keeps StudentState's in-memory map and the per-student
 * local cache in step. Fresh entries are reused unless the refresh token has moved. The loading
 * flag wraps the network call. On success or 404, the result is stored in both caches. Failures
 * show an error only when no cached tasks exist.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.offline.ClassDetailsFetcher

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadClassTasksAction(
    selectedClass: ClassSummary?,
    shared: StudentState,
    studentFeedCache: LocalCacheStore,
    currentStudentUsername: String,
    selectedClassTasksError: MutableState<String?>,
    selectedTab: MutableIntState,
    selectedClassTasksRefreshToken: MutableIntState,
    handledTasksRefreshToken: MutableIntState,
    isSelectedClassTasksLoading: MutableState<Boolean>
) {
    val className = selectedClass?.classId?.trim().orEmpty()
    // A blank class id clears any old error before the tab check runs.
    if (className.isBlank()) { selectedClassTasksError.value = null; return }
    // Returning here leaves handledTasksRefreshToken unchanged, so a refresh requested while
    // another tab is selected still counts later.
    if (selectedTab.value != 3) return
    // also hands back the old handled value before it is overwritten. With refresh token 4 and
    // handled 3, the result is true and handled becomes 4; the next call sees no change.
    val tokenChanged = selectedClassTasksRefreshToken.value != handledTasksRefreshToken.value.also {
        handledTasksRefreshToken.value = selectedClassTasksRefreshToken.value
    }
    // Skip the reload while cached tasks are still fresh and no refresh was requested.
    if (!tokenChanged && shared.classTasks.isFresh(className)) return
    // The disk cache is read only when memory has no entry, and any hit is copied into memory.
    val hadContent = shared.classTasks.getValue(className) != null
        || studentFeedCache.getTasks(currentStudentUsername, className)?.also { shared.classTasks.putValue(it, className) } != null
    isSelectedClassTasksLoading.value = true
    selectedClassTasksError.value = null
    try {
        val result = OfflineSyncManager.callWithTimeout(ClassDetailsFetcher(classId = className))
        val resp = result.response
        val body = result.data
        if (resp.d() && body?.success == true) {
            shared.classTasks.putWithTimestamp(body.tasks, className)
            studentFeedCache.saveTasks(currentStudentUsername, className, body.tasks)
        } else {
            when (resp.z) {
                // This branch stores an empty task list in both caches and shows no error.
                404 -> {
                    shared.classTasks.putWithTimestamp(emptyList(), className)
                    studentFeedCache.saveTasks(currentStudentUsername, className, emptyList())
                    selectedClassTasksError.value = null
                }
                else -> { if (!hadContent) { shared.classTasks.removeEntry(className); selectedClassTasksError.value = body?.message?.ifBlank { null } ?: result.error?.let { extractErrorMessage(it.t()) } ?: "Could not load class tasks (${resp.z})." } else selectedClassTasksError.value = null }
            }
        }
    } catch (e: Exception) {
        // If earlier tasks exist, they stay visible and the exception is hidden.
        if (!hadContent) shared.classTasks.removeEntry(className)
        selectedClassTasksError.value = if (!hadContent) OfflineSyncManager.errorMessage(e, "tasks", "Could not load class tasks.") else null
    } finally {
        isSelectedClassTasksLoading.value = false
    }
}
