/*
 * Turns task submission into a plain four-argument callback. Each call launches
 * submitTaskCoroutine in the given scope. The call passes the task, text, link and attachments,
 * along with the student's cache, the context, and the selected class's shared state. The handler
 * returns at once, so the Compose state is updated later, from inside the coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.data.model.StudentClassSummary
import app.dto.StudentClassTaskItem
import kotlinx.coroutines.launch

/**
 * Implementing the function type lets an instance be passed straight to any parameter that expects
 * a submit callback.
 */
internal class ClassTaskSubmitHandler(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val appContext: android.content.Context,
    private val isSelectedClassTaskSubmitting: MutableState<Boolean>,
    private val selectedClassTaskDetailError: MutableState<String?>,
    private val selectedClassTaskUploadStatus: MutableState<String?>,
    private val selectedClassTaskDetail: MutableState<StudentClassTaskItem?>,
    private val selectedClass: StudentClassSummary,
    private val selectedClassTasks: MutableState<List<StudentClassTaskItem>>,
    private val selectedClassTasksRefreshToken: MutableIntState,
    private val selectedClassTaskDetailSeed: MutableState<Int>,
) : (StudentClassTaskItem, String, String, List<StudentPendingTaskSubmissionAttachment>) -> Unit {
    override operator fun invoke(task: StudentClassTaskItem, textResponse: String, linkResponse: String, attachments: List<StudentPendingTaskSubmissionAttachment>) {
        // This class does not serialize calls, so two calls launch two independent coroutines.
        coroutineScope.launch {
            submitTaskCoroutine(attachments, task, textResponse, linkResponse, studentFeedCache, currentStudentUsername, appContext, isSelectedClassTaskSubmitting, selectedClassTaskDetailError, selectedClassTaskUploadStatus, selectedClassTaskDetail, selectedClass, selectedClassTasks, selectedClassTasksRefreshToken, selectedClassTaskDetailSeed)
        }
    }
}
