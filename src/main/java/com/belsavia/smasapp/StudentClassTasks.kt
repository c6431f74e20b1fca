package com.belsavia.smasapp

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.model.StudentClassTaskItem
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.student.classes.AssessmentStatus
import com.belsavia.smasapp.ui.student.classes.ClassStatusCard
import com.belsavia.smasapp.ui.student.classes.StatusTone
import kotlinx.coroutines.CoroutineScope

/**
 * The Tasks of a class page (S5), written from the callers of its pieces: the class's tasks
 * (GET /api/student/classes/{id}/tasks, reloaded on selectedClassTasksRefreshToken); a tap selects
 * the task (StudentClassTaskSelectionHandler: cached, then GET /api/student/tasks/{id}) and shows
 * its detail (StudentClassTaskDetailDialogContent), whose Submit hands the work in
 * (ClassTaskSubmitHandler -> submitTaskCoroutine: POST /submit, then each file to
 * /submission/files).
 */
@Composable
internal fun StudentClassTasks(
    selectedClass: StudentClassSummary,
    currentStudentUsername: String,
    visuals: DashboardVisualSpec,
    coroutineScope: CoroutineScope,
    cardModifier: Modifier,
) {
    val context = LocalContext.current
    val studentFeedCache = remember { LocalCacheStore(context.applicationContext) }
    val studentTaskCache = remember { LocalSyncRepository(context.applicationContext) }
    val selectedClassTasks = remember(selectedClass.class_id) { mutableStateOf<List<StudentClassTaskItem>>(emptyList()) }
    val selectedClassTasksError = remember { mutableStateOf<String?>(null) }
    val selectedClassTasksRefreshToken = remember { mutableIntStateOf(0) }
    val selectedClassTaskDetailSeed = remember { mutableStateOf<StudentClassTaskItem?>(null) }
    val selectedClassTaskDetail = remember { mutableStateOf<StudentClassTaskItem?>(null) }
    val selectedClassTaskDetailError = remember { mutableStateOf<String?>(null) }
    val selectedClassTaskUploadStatus = remember { mutableStateOf<String?>(null) }
    val isSelectedClassTaskDetailLoading = remember { mutableStateOf(false) }
    val isSelectedClassTaskSubmitting = remember { mutableStateOf(false) }
    val selectedClassTaskSubmitCount = remember { mutableStateOf(0) }
    val pendingAttachments = remember { mutableStateOf<List<StudentPendingTaskSubmissionAttachment>>(emptyList()) }
    val localError = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(selectedClass.class_id, selectedClassTasksRefreshToken.intValue) {
        val response = runCatching { ApiClient.getService().getStudentClassTasks(selectedClass.class_id) }.getOrNull()
        val body = response?.body()
        if (body?.success == true) {
            selectedClassTasks.value = body.tasks
            selectedClassTasksError.value = null
        } else {
            selectedClassTasksError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load class tasks."
        }
    }
    // A picked file or photo joins the pending attachments with its name, size and type.
    val addPicked: (List<Uri>) -> Unit = { uris ->
        pendingAttachments.value = pendingAttachments.value + uris.map { uri ->
            val (name, size) = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) to cursor.getLong(1) else null }
                ?: ((uri.lastPathSegment ?: "attachment") to 0L)
            StudentPendingTaskSubmissionAttachment(uri, name, size, context.contentResolver.getType(uri) ?: "application/octet-stream")
        }
    }
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), addPicked)
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), addPicked)
    val onSelectTask = remember(selectedClass.class_id) {
        StudentClassTaskSelectionHandler(
            coroutineScope, selectedClassTaskDetailSeed, selectedClassTaskDetail, selectedClassTaskDetailError,
            selectedClassTaskUploadStatus, studentTaskCache, currentStudentUsername, isSelectedClassTaskDetailLoading, selectedClass,
        )
    }
    val onSubmit = ClassTaskSubmitHandler(
        coroutineScope, studentFeedCache, currentStudentUsername, context.applicationContext, isSelectedClassTaskSubmitting,
        selectedClassTaskDetailError, selectedClassTaskUploadStatus, selectedClassTaskDetail, selectedClass, selectedClassTasks,
        selectedClassTasksRefreshToken, selectedClassTaskSubmitCount,
    )

    Column {
        selectedClassTasksError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = cardModifier) }
        selectedClassTasks.value.forEach { task ->
            ClassStatusCard(
                title = task.title,
                meta = listOf(task.task_type, studentTaskDueLabel(task.due_at)).joinToString(" · "),
                status = AssessmentStatus(studentTaskDisplayStatus(task), StatusTone.PRIMARY, ""),
                onClick = {
                    pendingAttachments.value = emptyList()
                    localError.value = null
                    onSelectTask(task)
                },
                modifier = cardModifier,
            )
        }
    }
    // The detail shows while a task is selected; submitting clears it (submitTaskCoroutine), and
    // closing it drops the selection.
    val shownTask = selectedClassTaskDetail.value
    if (shownTask != null || selectedClassTaskDetailSeed.value != null && isSelectedClassTaskDetailLoading.value) {
        Dialog(
            onDismissRequest = {
                if (!isSelectedClassTaskSubmitting.value) {
                    selectedClassTaskDetail.value = null
                    selectedClassTaskDetailSeed.value = null
                }
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Surface(color = visuals.panelSurface) {
                StudentClassTaskDetailDialogContent(
                    isSelectedClassTaskDetailLoading.value, visuals, isSelectedClassTaskSubmitting.value,
                    selectedClassTaskDetailError.value, shownTask,
                    {
                        selectedClassTaskDetail.value = null
                        selectedClassTaskDetailSeed.value = null
                    },
                    selectedClassTaskUploadStatus.value, localError, selectedClass.educator_name, "", context, filePicker, imagePicker,
                    pendingAttachments, onSubmit,
                )()
            }
        }
    }
}
