/*
 * Wraps the task editor form in a rounded, bordered surface and passes every piece of editor state
 * unchanged to TaskEditorContent. It holds no state of its own. Each MutableState, the attachment
 * list and the picker launcher belong to the caller, so whatever the form writes lands in the
 * caller's state. Closing and saving go back through onDismiss and onSave, and onSave takes an
 * AdminClassTaskItem together with a list of attachment URIs.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dialogContainerColor
import com.belsavia.smasapp.ui.admin.AdminColors.dialogBorderColor
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dto.AdminClassTaskItem
import java.time.LocalDate
import java.time.LocalTime
import app.dto.ClassInfo

/**
 * Plain inputs such as seed, classInfo, gradebookSeason, isSaving and uploadStatusText are
 * read-only here. The form can act only through the mutable holders, the pendingAttachments list
 * and the picker launcher.
 */
@Composable
private fun AssignmentEditorDialog(
    maxDialogHeight: Dp,
    seed: AdminClassTaskItem?,
    classInfo: ClassInfo?,
    title: MutableState<String>,
    instructions: MutableState<String>,
    referenceLink: MutableState<String>,
    taskTypes: List<String>,
    taskType: MutableState<String>,
    publishStatuses: List<String>,
    publishStatus: MutableState<String>,
    dueDate: MutableState<LocalDate?>,
    showDueDatePicker: MutableState<Boolean>,
    dueTime: MutableState<LocalTime?>,
    showDueTimePicker: MutableState<Boolean>,
    maxPoints: MutableState<String>,
    gradebookSeason: String,
    includeInGradebook: MutableState<Boolean>,
    gradebookSeasonKey: MutableState<String>,
    classTerms: MutableState<List<String>>,
    gradebookSeasonTouched: MutableState<Boolean>,
    gradebookSeasonReason: MutableState<String>,
    gradebookGroup: MutableState<String>,
    pendingAttachments: MutableList<Uri>,
    taskAttachmentPicker: ActivityResultLauncher<String>,
    allowSubmission: MutableState<Boolean>,
    allowLateSubmission: MutableState<Boolean>,
    allowResubmit: MutableState<Boolean>,
    localError: MutableState<String?>,
    isSaving: Boolean,
    uploadStatusText: String?,
    onDismiss: () -> Unit,
    onSave: (AdminClassTaskItem, List<Uri>) -> Unit
) {
    // Height is bounded by the caller's maxDialogHeight. Container and border colours come from
    // AdminColors, so theme changes there restyle this surface.
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.96f)
            .widthIn(max = 720.dp)
            .heightIn(max = maxDialogHeight),
        shape = RoundedCornerShape(24.dp),
        color = dialogContainerColor(),
        tonalElevation = 6.dp,
        border = BorderStroke(1.dp, dialogBorderColor())
    ) {
        // Arguments are forwarded under the same names with no transformation. Adding an editor
        // field means adding it both to this signature and to this call.
        TaskEditorContent(
            seed = seed,
            classInfo = classInfo,
            title = title,
            instructions = instructions,
            referenceLink = referenceLink,
            taskTypes = taskTypes,
            taskType = taskType,
            publishStatuses = publishStatuses,
            publishStatus = publishStatus,
            dueDate = dueDate,
            showDueDatePicker = showDueDatePicker,
            dueTime = dueTime,
            showDueTimePicker = showDueTimePicker,
            maxPoints = maxPoints,
            gradebookSeason = gradebookSeason,
            includeInGradebook = includeInGradebook,
            gradebookSeasonKey = gradebookSeasonKey,
            classTerms = classTerms,
            gradebookSeasonTouched = gradebookSeasonTouched,
            gradebookSeasonReason = gradebookSeasonReason,
            gradebookGroup = gradebookGroup,
            pendingAttachments = pendingAttachments,
            taskAttachmentPicker = taskAttachmentPicker,
            allowSubmission = allowSubmission,
            allowLateSubmission = allowLateSubmission,
            allowResubmit = allowResubmit,
            localError = localError,
            isSaving = isSaving,
            uploadStatusText = uploadStatusText,
            onDismiss = onDismiss,
            onSave = onSave
        )
    }
}
