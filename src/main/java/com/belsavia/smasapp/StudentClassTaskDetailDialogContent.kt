/*
 * Renders the body of a student's task detail dialog entirely from what the caller passes in. It
 * shows a header with the task title, type and a dismiss button, then progress bars while loading
 * or submitting, then error lines. Once a task is present, it adds a scrolling column with due and
 * points chips, the instructor, instructions, rules, resources and the submission section. The
 * pickers, pending attachments, local error and submit callback go straight to
 * StudentTaskSubmissionSection, so that section and the caller share the same state objects. Text
 * and link drafts are remembered per task and submission id.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.StudentClassTaskItem

/**
 * The plain vals are fixed for the life of an instance, but the MutableState fields are read
 * during composition, so writes to localError or pendingAttachments recompose without a new
 * instance.
 */
internal class StudentClassTaskDetailDialogContent(
    private val isLoading: Boolean,
    private val visuals: DashboardVisualSpec,
    private val isSubmitting: Boolean,
    private val errorMessage: String?,
    private val task: StudentClassTaskItem?,
    private val onDismiss: () -> Unit,
    private val uploadStatusText: String?,
    private val localError: MutableState<String?>,
    private val classEducatorName: String,
    private val classEducatorUsername: String,
    private val context: Context,
    private val filePicker: ManagedActivityResultLauncher<String, List<Uri>>,
    private val imagePicker: ManagedActivityResultLauncher<String, List<Uri>>,
    private val pendingAttachments: MutableState<List<StudentPendingTaskSubmissionAttachment>>,
    private val onSubmit: (StudentClassTaskItem, String, String, List<StudentPendingTaskSubmissionAttachment>) -> Unit,
) {
    /**
     * The opt-in is needed for FlowRow, which is still marked experimental.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    // The title falls back to "Task Details" both when no task is loaded yet and
                    // when the loaded title is blank.
                    Text(
                        text = task?.title?.takeIf(String::isNotBlank) ?: "Task Details",
                        style = MaterialTheme.typography.titleMedium,
                        color = visuals.primaryText,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // These fallbacks differ: a null task shows "Loading task...", while a loaded
                    // task with a blank type shows "Task".
                    Text(
                        text = task?.task_type?.ifBlank { "Task" } ?: "Loading task...",
                        style = MaterialTheme.typography.bodySmall,
                        color = visuals.secondaryText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(36.dp),
                ) {
                    DismissIcon(visuals = visuals)
                }
            }
            // The loading and submitting conditions are checked separately, so both bars can show
            // at once.
            if (isLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp),
                    color = visuals.accent,
                )
            }
            if (isSubmitting) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(3.dp),
                        color = visuals.accent,
                    )
                    // Only null falls back to "Submitting..."; a non-null empty status is shown as
                    // given.
                    Text(
                        text = uploadStatusText ?: "Submitting...",
                        style = MaterialTheme.typography.labelSmall,
                        color = visuals.secondaryText,
                    )
                }
            }
            // Caller errors that are null or blank produce no line.
            errorMessage?.takeIf(String::isNotBlank)?.let { message ->
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // The local error is checked independently of errorMessage, so both can show stacked.
            // A null value reads as empty through readErrorText and is then filtered out.
            localError.readErrorText().takeIf(String::isNotBlank)?.let { message ->
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // The body below is built only when a task exists, so a null task leaves just the
            // header, progress bars and errors.
            val currentTask = task
            if (currentTask != null) {
                val currentSubmission = currentTask.student_submission
                val currentTaskId = currentTask.task_id
                val currentSubmissionId = currentSubmission?.submission_id
                // Keying on task id and submission id keeps typed drafts across recompositions. A
                // different task or a new submission id re-seeds the draft from the saved
                // response. For example, a task with no submission starts empty, and once a
                // submission id appears the draft is replaced by that submission's text_response.
                val textInput = remember(currentTaskId, currentSubmissionId) {
                    mutableStateOf(currentSubmission?.text_response.orEmpty())
                }
                val linkInput = remember(currentTaskId, currentSubmissionId) {
                    mutableStateOf(currentSubmission?.link_response.orEmpty())
                }
                // The capabilities are recomputed only when the submission type changes, not on
                // every recomposition.
                val capabilities = remember(currentTask.submission_type) {
                    studentTaskSubmissionCapabilities(currentTask.submission_type)
                }
                val canSubmitForTask = studentTaskCanSubmit(currentTask, currentSubmission)
                // A task with no submission is never locked, even if studentTaskCanSubmit returns
                // false. Locking applies only to an existing submission that can no longer be
                // resubmitted.
                val isLockedSubmission = currentSubmission != null && !canSubmitForTask
                val statusText = studentTaskDisplayStatus(currentTask)
                val dueLabel = studentTaskDueLabel(currentTask.due_at)
                val pointsLabel = studentTaskPointsLabel(currentTask.max_points)
                // Display names before usernames, the task's before the class's.
                val instructorName = currentTask.educator_name.trim().ifBlank {
                    classEducatorName.trim()
                }.ifBlank {
                    currentTask.educator_username.trim().ifBlank {
                        classEducatorUsername.trim()
                    }
                }.ifBlank {
                    "Instructor"
                }
                // Only this inner column scrolls, so the header, progress bars and errors above it
                // stay in place for long instructions.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(11.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // FlowRow moves the points chip to a new line when the two chips do not fit
                    // side by side.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        StudentTaskInfoChip(label = dueLabel)
                        StudentTaskInfoChip(label = pointsLabel)
                    }

                    StudentTaskDetailBlock(
                        title = "Instructor",
                        body = instructorName,
                        visuals = visuals,
                    )
                    StudentTaskDetailBlock(
                        title = "Instructions",
                        body = currentTask.instructions.ifBlank { "No instructions were provided." },
                        visuals = visuals,
                    )
                    StudentTaskDetailBlock(
                        title = "Submission Rules",
                        body = studentTaskRulesText(currentTask),
                        visuals = visuals,
                    )

                    // The "Resources" heading appears only when there is at least one attachment
                    // or a non-blank reference link.
                    if (currentTask.attachments.isNotEmpty() || currentTask.reference_link.isNotBlank()) {
                        Text(
                            text = "Resources",
                            style = MaterialTheme.typography.labelLarge,
                            color = visuals.primaryText,
                            fontWeight = FontWeight.Bold,
                        )
                        // Each attachment row opens its file through openAttachment with the
                        // context passed to this dialog.
                        currentTask.attachments.forEach { attachment ->
                            StudentTaskAttachmentRow(
                                attachment = attachment,
                                visuals = visuals,
                                onOpen = { openAttachment(context, attachment) },
                            )
                        }
                        // The reference link always comes after the attachments.
                        currentTask.reference_link.takeIf(String::isNotBlank)?.let { link ->
                            StudentTaskResourceRow(
                                label = "Reference Link",
                                value = link,
                                icon = Icons.Default.Link,
                                visuals = visuals,
                                onOpen = { openLink(context, link) },
                            )
                        }
                    }

                    // Copying with alpha 1f makes the chip surface colour fully opaque here,
                    // whatever alpha the visual spec gives it.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = visuals.chipSurface.copy(alpha = 1f),
                        border = BorderStroke(1.dp, visuals.panelBorder),
                    ) {
                        // Both isLocked and canSubmitForTask are passed, because a locked state
                        // implies an existing submission while canSubmitForTask alone does not.
                        // The section writes to the same pendingAttachments and localError the
                        // caller holds.
                        StudentTaskSubmissionSection(
                            visuals = visuals,
                            isSubmitting = isSubmitting,
                            capabilities = capabilities,
                            submission = currentSubmission,
                            task = currentTask,
                            isLocked = isLockedSubmission,
                            canSubmitForTask = canSubmitForTask,
                            statusText = statusText,
                            textInput = textInput,
                            linkInput = linkInput,
                            context = context,
                            filePicker = filePicker,
                            imagePicker = imagePicker,
                            pendingAttachments = pendingAttachments,
                            onSubmit = onSubmit,
                            localError = localError,
                        )
                    }
                }
            }
        }
    }

    /**
     * This member extension turns a null error into an empty string so the blank filter in invoke
     * can treat null and empty alike. It can be used only within this class.
     */
    fun MutableState<String?>.readErrorText(): String = value.orEmpty()
}
