/*
 * Handles the selection of a class task. It shows the chosen list item at once and clears the
 * earlier error and upload status. It then launches a coroutine that runs LoadTaskDetailAction.
 * That loader receives the same state holders, the local cache, the username and the selected
 * class.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import app.dto.StudentClassTaskItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class SelectClassTaskAction(
    private val coroutineScope: CoroutineScope,
    private val selectedClassTaskDetailSeed: MutableState<StudentClassTaskItem?>,
    private val selectedClassTaskDetail: MutableState<StudentClassTaskItem?>,
    private val selectedClassTaskDetailError: MutableState<String?>,
    private val selectedClassTaskUploadStatus: MutableState<String?>,
    private val studentFeedCache: LocalCacheStore,
    private val currentStudentUsername: String,
    private val isSelectedClassTaskDetailLoading: MutableState<Boolean>,
    private val selectedClass: ClassSummary,
) : Lambda<Unit>(1),
    Function1<StudentClassTaskItem, Unit> {
    override operator fun invoke(task: StudentClassTaskItem) {
        // The seed and the shown detail both start as the list item, so the detail view has
        // content while the launched load runs.
        this.selectedClassTaskDetailSeed.value = task
        this.selectedClassTaskDetail.value = task
        // Clearing the error and upload status first keeps messages from a previously selected
        // task from appearing on this one.
        this.selectedClassTaskDetailError.value = null
        this.selectedClassTaskUploadStatus.value = null
        // launch returns immediately and the load runs in the coroutine scope, so invoke() does
        // not block its caller.
        this.coroutineScope.launch(
            block =
                { LoadTaskDetailAction(
                    studentFeedCache = this@SelectClassTaskAction.studentFeedCache,
                    currentStudentUsername = this@SelectClassTaskAction.currentStudentUsername,
                    task = task,
                    isSelectedClassTaskDetailLoading = this@SelectClassTaskAction.isSelectedClassTaskDetailLoading,
                    selectedClass = this@SelectClassTaskAction.selectedClass,
                    selectedClassTaskDetail = this@SelectClassTaskAction.selectedClassTaskDetail,
                    selectedClassTaskDetailError = this@SelectClassTaskAction.selectedClassTaskDetailError,
                    selectedClassTaskDetailSeed = this@SelectClassTaskAction.selectedClassTaskDetailSeed,
                )() },
        )
    }
}
