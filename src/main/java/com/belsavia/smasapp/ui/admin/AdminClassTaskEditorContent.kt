/*
 * Renders the Compose form for creating or editing one task in a class. It owns none of the values
 * it shows. Each field reads a MutableState or SnapshotStateList passed in by the caller and
 * writes back through its change callback, so the caller keeps the values across recompositions
 * and can also reset them. Content lays out a fixed header, a scrollable body, a hint, an optional
 * error, optional upload status and the action row, in that order. Save checks the title and max
 * points, reports problems through localError, and otherwise builds an AdminClassTaskSaveRequest
 * and passes it to onSave with a copy of the pending attachments.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.AttachFile
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.data.model.AdminClassTaskItem
import com.belsavia.smasapp.data.model.AdminClassTaskSaveRequest
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * A null seed puts the form in create mode. A non-null seed switches the header to edit mode and
 * adds its already uploaded attachments, which are shown read-only. isSaving and uploadStatusText
 * are plain values rather than states, so they change only when the caller builds a new instance
 * with new arguments.
 */
internal class AdminClassTaskEditorContent(
    private val uploadStatusText: String?,
    private val isSaving: Boolean,
    private val onDismiss: () -> Unit,
    private val seed: AdminClassTaskItem?,
    private val classInfo: StudentClassSummary,
    private val title: MutableState<String>,
    private val instructions: MutableState<String>,
    private val referenceLink: MutableState<String>,
    private val taskTypes: List<String>,
    private val taskType: MutableState<String>,
    private val publishStatuses: List<String>,
    private val publishStatus: MutableState<String>,
    private val dueDate: MutableState<String>,
    private val showDueDatePicker: MutableState<Boolean>,
    private val dueTime: MutableState<String>,
    private val showDueTimePicker: MutableState<Boolean>,
    private val maxPoints: MutableState<String>,
    private val includeInGradebook: MutableState<Boolean>,
    private val gradebookSeason: MutableState<String>,
    private val gradebookGroup: MutableState<String>,
    private val pendingAttachments: SnapshotStateList<AdminPendingTaskAttachment>,
    private val taskAttachmentPicker: ManagedActivityResultLauncher<String, List<Uri>>,
    private val allowSubmission: MutableState<Boolean>,
    private val allowLateSubmission: MutableState<Boolean>,
    private val allowResubmit: MutableState<Boolean>,
    private val localError: MutableState<String?>,
    private val onSave: (AdminClassTaskSaveRequest, List<AdminPendingTaskAttachment>) -> Unit,
) {
    /**
     * The opt-in is needed for FlowRow, which is marked experimental in Compose foundation.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp),
        ) {
            // The text column takes weight 1f, so a long class name is cut off with an ellipsis
            // instead of pushing the close button off the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = if (seed == null) "Create Task" else "Edit Task",
                        fontWeight = FontWeight.Bold,
                        color = adminThemeInk(),
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // ifBlank also covers a class name made only of whitespace, so a summary like
                    // that still shows the "Selected class" fallback.
                    Text(
                        text = classInfo.class_name.ifBlank { "Selected class" },
                        color = adminThemeMuted(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Closing is disabled while isSaving is true, so onDismiss cannot fire while a
                // save request is in progress. Cancel below follows the same rule.
                IconButton(
                    onClick = onDismiss,
                    enabled = !isSaving,
                    modifier = Modifier.size(38.dp),
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
                }
            }
            // Scrollable form body; header, status and actions stay fixed around it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The raw text is kept as typed. It is trimmed only when Save is pressed, and a
                // title that is blank after trimming stops the save.
                OutlinedTextField(
                    value = title.value,
                    onValueChange = { title.value = it },
                    singleLine = true,
                    label = { Text("Title *") },
                    modifier = Modifier.fillMaxWidth(),
                    colors = adminOutlinedTextFieldColors(),
                )
                // Between two and three lines of text are visible before the field scrolls inside
                // itself, and the 96 dp minimum height keeps the box the same size when it is
                // empty.
                OutlinedTextField(
                    value = instructions.value,
                    onValueChange = { instructions.value = it },
                    minLines = 2,
                    maxLines = 3,
                    label = { Text("Instructions / Description") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 96.dp),
                    colors = adminOutlinedTextFieldColors(),
                )
                // Each dropdown has weight 1f plus a minimum width, so they share one line until
                // the row is narrower than 140 + 8 + 120 dp, and then they wrap onto separate
                // lines.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // On save, spaces in the chosen label become underscores and the result is
                    // lowercased. For example, "Short Answer" is sent as "short_answer".
                    TaskDropdownField(
                        label = "Task Type",
                        value = taskType.value,
                        options = taskTypes,
                        onValueChange = { taskType.value = it },
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 140.dp),
                    )
                    // On save the chosen status is only lowercased. Spaces are not replaced,
                    // unlike the task type.
                    TaskDropdownField(
                        label = "Publish",
                        value = publishStatus.value,
                        options = publishStatuses,
                        onValueChange = { publishStatus.value = it },
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 120.dp),
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // A tap only sets showDueDatePicker to true. The "Set date" placeholder is for
                    // display only: dueDate stays blank, and Save treats a blank date with a blank
                    // time as no due date.
                    TaskPickerField(
                        label = { Text("Due Date") },
                        value = dueDate.value.ifBlank { "Set date" },
                        accent = Icons.Default.DateRange,
                        modifier = Modifier.weight(1f),
                        onClick = { showDueDatePicker.value = true },
                    )
                    // Works like the date field. A tap raises showDueTimePicker, and "Set time"
                    // appears only while dueTime is blank.
                    TaskPickerField(
                        label = { Text("Due Time") },
                        value = dueTime.value.ifBlank { "Set time" },
                        accent = Icons.Default.Schedule,
                        modifier = Modifier.weight(1f),
                        onClick = { showDueTimePicker.value = true },
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every non-digit character is removed as the user types, so "1.5" is stored
                    // as "15" and "-3" as "3", even though the Decimal keyboard offers a dot. A
                    // digit string too long for an Int makes toIntOrNull return null on save, and
                    // that case shows the same "greater than 0" error.
                    OutlinedTextField(
                        value = maxPoints.value,
                        onValueChange = { maxPoints.value = it.filter { ch -> ch.isDigit() } },
                        singleLine = true,
                        label = { Text("Max Points") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        modifier = Modifier.weight(1f),
                        colors = adminOutlinedTextFieldColors(),
                    )
                    // A static note beside the points field. Its height is fixed at 54 dp so it
                    // lines up with the outlined text field next to it.
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .height(54.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = adminPanelSurfaceSoft(),
                        border = BorderStroke(1.dp, adminPanelBorder()),
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(9.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Default.CheckCircle,
                                contentDescription = null,
                                tint = adminTeal(),
                                modifier = Modifier.size(15.dp),
                            )
                            Column {
                                Text(
                                    text = "Max score",
                                    color = adminThemeInk(),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                                Text(
                                    text = "Grade validation uses this.",
                                    color = adminThemeMuted(),
                                    lineHeight = 9.sp,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = adminPanelSurfaceSoft(),
                    border = BorderStroke(1.dp, adminPanelBorder()),
                ) {
                    // The section receives the MutableState objects themselves rather than their
                    // values, so it reads and writes the include flag, the season and the group
                    // directly. Save later sends the season and group exactly as stored, without
                    // trimming.
                    GradebookSection(
                        checked = includeInGradebook,
                        seasonLabel = gradebookSeason,
                        groupLabelState = gradebookGroup,
                    )
                }
                Column(verticalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.fillMaxWidth()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Only starts the system picker with UPLOAD_MIME_TYPES as input. The
                        // selected List<Uri> comes back through the launcher's own result
                        // callback, not through this button.
                        OutlinedButton(
                            onClick = {
                                taskAttachmentPicker.launch(UPLOAD_MIME_TYPES)
                            },
                            contentPadding = PaddingValues(vertical = 9.dp),
                            shape = RoundedCornerShape(12.dp),
                            modifier = Modifier.weight(1f),
                        ) {
                            Icon(Icons.AutoMirrored.Filled.AttachFile, contentDescription = null)
                            Spacer(modifier = Modifier.width(8.dp))
                            Text("Attach Files")
                        }
                        // The count adds the pending files to all of the seed's existing
                        // attachments. Only the first three existing ones are listed below, with
                        // no remove action, so five existing files plus two pending shows "7
                        // files" but just five rows.
                        TaskMetaChip("${pendingAttachments.size + (seed?.attachments?.size ?: 0)} files")
                    }
                    (seed?.attachments ?: emptyList())
                        .takeIf { it.isNotEmpty() }
                        ?.take(3)
                        ?.forEach { attachment ->
                            TaskAttachmentLine(
                                name = attachment.original_filename.ifBlank { attachment.file_url },
                                detail = formatUploadSize(attachment.file_size),
                                onRemove = null,
                            )
                        }
                    // Removing an entry changes the SnapshotStateList, which recomposes this list
                    // and the file count. A size of zero or less is shown as "Selected" instead of
                    // a formatted size.
                    pendingAttachments.forEach { attachment ->
                        TaskAttachmentLine(
                            name = attachment.name,
                            detail = attachment.sizeBytes.takeIf { it > 0 }?.let { formatUploadSize(it) } ?: "Selected",
                            onRemove = { pendingAttachments.remove(attachment) },
                        )
                    }
                }
                // Trimmed on save. The form accepts any text here, and a blank value is sent as an
                // empty string.
                OutlinedTextField(
                    value = referenceLink.value,
                    onValueChange = { referenceLink.value = it },
                    singleLine = true,
                    label = { Text("Reference Link") },
                    modifier = Modifier.fillMaxWidth(),
                    colors = adminOutlinedTextFieldColors(),
                )
                // The three switches are independent states and are sent as they are. This form
                // does not turn Late or Resubmit off when Submission is off.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    TaskCompactSwitchChip(
                        title = "Submission",
                        value = allowSubmission.value,
                        onValueChange = { allowSubmission.value = it },
                        modifier = Modifier.weight(1f),
                    )
                    TaskCompactSwitchChip(
                        title = "Late",
                        value = allowLateSubmission.value,
                        onValueChange = { allowLateSubmission.value = it },
                        modifier = Modifier.weight(1f),
                    )
                    TaskCompactSwitchChip(
                        title = "Resubmit",
                        value = allowResubmit.value,
                        onValueChange = { allowResubmit.value = it },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            // This is fixed helper text. No code in this class compares attachment sizes with the
            // limit it mentions.
            Text(
                text = "Instructor resources and student submissions accept normal file types up to 50 MB.",
                color = adminThemeMuted(),
                style = MaterialTheme.typography.labelSmall,
            )
            // Only Save writes localError. A failed check sets the message, and a save that passes
            // the checks clears it before onSave runs.
            localError.value?.let { error ->
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The bar has no progress value, so it runs as an indeterminate indicator for as long
            // as the caller passes non-null status text.
            uploadStatusText?.let { statusText ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    LinearProgressIndicator(modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp))
                    Text(
                        text = statusText,
                        color = adminThemeMuted(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Alignment.End in spacedBy pushes Cancel and Save to the trailing edge with 10 dp
            // between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
            ) {
                TextButton(
                    onClick = onDismiss,
                    enabled = !isSaving,
                ) {
                    Text("Cancel")
                }
                // The checks run in order and stop at the first failure through return@Button,
                // leaving every other state as it was and skipping onSave. For example, a title of
                // "  Quiz " passes and is sent as "Quiz". Max points of "", "0" or "00" fail
                // because of the blank check or because the parsed value is not greater than zero.
                Button(
                    onClick = {
                        val titleValue = title.value.trim()
                        val pointsValue = maxPoints.value.trim()
                        val maxPointsValue = pointsValue.toIntOrNull()
                        if (titleValue.isBlank()) {
                            localError.value = "Task title is required."
                            return@Button
                        }
                        if (pointsValue.isBlank() || maxPointsValue == null || maxPointsValue <= 0) {
                            localError.value = "Max points must be greater than 0."
                            return@Button
                        }
                        val dueAt = if (dueDate.value.isBlank() && dueTime.value.isBlank()) {
                            ""
                        } else {
                            // This runs when at least one of the date or time is set, so it can
                            // receive a blank value for the other one, such as a date with no
                            // time. When both are blank, due_at is sent as an empty string
                            // instead.
                            resolveLocalDateTimePayload(dueDate.value, dueTime.value)
                        }
                        localError.value = null
                        onSave(
                            AdminClassTaskSaveRequest(
                                title = titleValue,
                                instructions = instructions.value.trim(),
                                task_type = taskType.value.replace(" ", "_").lowercase(),
                                publish_status = publishStatus.value.lowercase(),
                                due_at = dueAt,
                                max_points = maxPointsValue,
                                include_in_gradebook = includeInGradebook.value,
                                gradebook_season = gradebookSeason.value,
                                gradebook_group = gradebookGroup.value,
                                allow_submission = allowSubmission.value,
                                allow_late_submission = allowLateSubmission.value,
                                allow_resubmit = allowResubmit.value,
                                reference_link = referenceLink.value.trim(),
                            ),
                            pendingAttachments.toList(),
                        )
                    },
                    enabled = !isSaving,
                ) {
                    // While isSaving is true the button is disabled and shows a small spinner
                    // instead of its label, so taps do not call onSave again until the caller
                    // clears the flag.
                    if (isSaving) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Text("Save Task")
                    }
                }
            }
        }
    }
}
