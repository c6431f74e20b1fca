/*
 * Loads the submissions for one class task into Compose state, showing any locally cached copy
 * first and then refreshing it from the server within a 10-second limit. On success the response
 * is stored through the replace callback, passed to ClassMaterialCache, read back from the cache
 * and published. On failure it keeps or falls back to cached data, and sets an error only when
 * nothing is cached. Every publish goes through updateSubmissionsState, which writes the payload,
 * the task and the selected index together. The loading flag is cleared on every exit path.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassMaterialCache
import kotlinx.coroutines.withTimeoutOrNull
import app.dto.AdminClassTaskItem
import app.dto.AdminTaskSubmissionsResponse
import app.dto.ClassInfo
import java.net.SocketTimeoutException

/**
 * The MutableState holders are owned by the caller and written directly, so the UI sees each step:
 * cached data, refreshed data and errors.
 */
internal class LoadTaskSubmissionsCoroutine(
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val task: AdminClassTaskItem,
    private val onGetCachedEducatorTaskSubmissions: suspend (String, String, String) -> AdminTaskSubmissionsResponse?,
    private val onReplaceEducatorTaskSubmissions: suspend (String, String, String, AdminTaskSubmissionsResponse) -> Unit,
    private val context: Context,
    private val isLoadingSubmissions: MutableState<Boolean>,
    private val submissionsError: MutableState<String?>,
    private val gradeSaveMessage: MutableState<String?>,
    private val submissionsPayload: MutableState<AdminTaskSubmissionsResponse?>,
    private val selectedSubmissionIndex: MutableIntState,
    private val keepSelection: Boolean,
    private val submissionsTask: MutableState<AdminClassTaskItem?>
) {
    suspend operator fun invoke() {
        isLoadingSubmissions.value = true
        submissionsError.value = null
        gradeSaveMessage.value = null
        val owner = ownerAdminUsername.trim()
        val classId = classInfo.classId.trim()
        val taskId = task.taskId.trim()
        // Captured before any update because updateSubmissionsState replaces the payload, so the
        // student cannot be looked up again afterwards; it is null when nothing is loaded or the
        // index is out of range.
        val prevStudentId = submissionsPayload.value?.submissions
            ?.getOrNull(selectedSubmissionIndex.intValue)
            ?.student
            ?.userId

        // Declared outside the inner try so the catch block can reuse a cache hit instead of
        // reading the cache again.
        var cached: AdminTaskSubmissionsResponse? = null
        try {
            try {
                cached = onGetCachedEducatorTaskSubmissions(owner, classId, taskId)

                // Show cached submissions first, then refresh them from the server
                if (cached != null) {
                    updateSubmissionsState(
                        task,
                        keepSelection,
                        prevStudentId,
                        submissionsPayload,
                        submissionsTask,
                        selectedSubmissionIndex,
                        cached
                    )
                }

                // A timeout becomes a SocketTimeoutException so it takes the same catch path as
                // network errors and falls back to the cache.
                val apiResponse = withTimeoutOrNull(10_000L, TaskFetchCoroutine(taskId))
                    ?: throw SocketTimeoutException("SMAS didn't answer in time.")

                val body = apiResponse.body()
                if (apiResponse.isSuccessful && body != null && body.success) {
                    onReplaceEducatorTaskSubmissions(owner, classId, taskId, body)
                    ClassMaterialCache.update(context, MapBodyToItems(body))
                    // Reads back what was just stored, so the screen shows the cached form; the
                    // raw body is used only if that read returns null.
                    val fromDb = onGetCachedEducatorTaskSubmissions(owner, classId, taskId)
                    updateSubmissionsState(
                        task,
                        keepSelection,
                        prevStudentId,
                        submissionsPayload,
                        submissionsTask,
                        selectedSubmissionIndex,
                        fromDb ?: body
                    )
                    submissionsError.value = null
                } else if (cached == null) {
                    submissionsPayload.value = null
                    submissionsTask.value = task
                    submissionsError.value =
                        body?.message?.takeUnless { it.isBlank() }
                            ?: "Could not load submissions (${apiResponse.code()})."
                } else {
                    submissionsError.value = null
                }
            } catch (e: Exception) {
                // Fall back to whatever is cached locally
                val fallback = cached ?: runCatching {
                    onGetCachedEducatorTaskSubmissions(owner, classId, taskId)
                }.getOrNull()
                if (fallback == null) {
                    submissionsPayload.value = null
                    submissionsTask.value = task
                    submissionsError.value =
                        e.message?.takeUnless { it.isBlank() } ?: "Could not load submissions."
                } else {
                    updateSubmissionsState(
                        task,
                        keepSelection,
                        prevStudentId,
                        submissionsPayload,
                        submissionsTask,
                        selectedSubmissionIndex,
                        fallback
                    )
                    submissionsError.value = null
                }
            }
        } finally {
            isLoadingSubmissions.value = false
        }
    }

    /**
     * Picks the index to select. With keepSelection and a previous student id 7 found at index 2,
     * it selects 2. If that id is missing, a previous index of 5 with 3 submissions is clamped to
     * 2. An empty list gives the range 0..0, so the result is 0.
     */
    private fun updateSubmissionsState(
        task: AdminClassTaskItem,
        keepSelection: Boolean,
        prevStudentId: Int?,
        submissionsPayload: MutableState<AdminTaskSubmissionsResponse?>,
        submissionsTask: MutableState<AdminClassTaskItem?>,
        selectedSubmissionIndex: MutableIntState,
        payload: AdminTaskSubmissionsResponse
    ) {
        submissionsPayload.value = payload
        // Prefers the task object returned by the payload over the one passed in.
        submissionsTask.value = payload.task ?: task
        val nextIdx = if (!keepSelection || prevStudentId == null) 0 else {
            val preserved = payload.submissions
                .indexOfFirst { r -> r.student.userId == prevStudentId }
                .takeIf { it >= 0 }
            preserved ?: selectedSubmissionIndex.intValue.coerceIn(
                0,
                maxOf(payload.submissions.size - 1, 0)
            )
        }
        selectedSubmissionIndex.intValue = nextIdx
    }
}
