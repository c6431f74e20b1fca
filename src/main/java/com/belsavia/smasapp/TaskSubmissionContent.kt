/*
 * Builds the detail sheet for one class task: a header with title, type and close button, then
 * progress and error lines, then a scrollable details area ending in the submission panel. All
 * data arrives through the constructor; the caller owns the loading and submitting flags and the
 * upload status. localError, pendingAttachments and both pickers are handed on to
 * TaskSubmissionPanel, which reports back through onSubmit. Whether a new submission is allowed is
 * worked out here from the task's flags, publish state, due date and existing submission, then
 * passed down. When task is null only the header and status area render.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.StudentClassTaskItem
import java.util.Date
import kotlin.jvm.functions.Function2

/**
 * task may be null while loading. The MutableState fields are owned by the caller and shared with
 * TaskSubmissionPanel, so their values outlive any recomposition of this content.
 */
class TaskSubmissionContent(
    private val isLoading: Boolean,
    private val visuals: AppPalette,
    private val isSubmitting: Boolean,
    private val errorMessage: String?,
    private val task: StudentClassTaskItem?,
    private val onDismiss: () -> Unit,
    private val uploadStatusText: String?,
    private val localError: MutableState<String?>,
    private val classEducatorName: String,
    private val classEducatorUsername: String,
    private val context: Context,
    private val filePicker: ActivityResultLauncher<String>,
    private val imagePicker: ActivityResultLauncher<String>,
    private val pendingAttachments: MutableState<Any>,
    private val onSubmit: (String, String?, List<InternalAttachmentUpload>, List<Uri>) -> Unit,
) : @Composable () -> Unit {

    /**
     * The opt-in is there for the FlowRow used in the details section.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        // Keeps a 10 dp gap between header, status lines and details; an early return from this
        // lambda leaves only the parts already emitted.
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {

            // =========================
            // HEADER
            // =========================

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title column all width left after the 36 dp close button,
                // so long titles ellipsize instead of pushing the button away.
                Column(modifier = Modifier.weight(1f)) {
                    // A null task, null title or blank title all fall back to "Task Details"; at
                    // most two lines show.
                    Text(
                        text = task?.title?.takeIf { it.isNotBlank() } ?: "Task Details",
                        color = visuals.h(),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium,
                    )

                    Text(
                        text = when {
                            // Because the check is on task?.task_type, a non-null type implies a
                            // non-null task. A blank type then shows "Task", while a null task or
                            // null type shows the loading text.
                            task?.task_type != null -> task.task_type.ifBlank { "Task" }
                            else -> "Loading task..."
                        },
                        color = visuals.i(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // Closing is never disabled, even while loading or submitting.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close",
                        tint = visuals.h(),
                    )
                }
            }

            // =========================
            // STATUS
            // =========================

            if (isLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp),
                    color = visuals.a(),
                )
            }

            // Independent of isLoading, so both bars can show at once.
            if (isSubmitting) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(3.dp),
                        color = visuals.a(),
                    )

                    // Caller-supplied upload text wins; without it the generic label shows.
                    Text(
                        text = uploadStatusText ?: "Submitting...",
                        color = visuals.i(),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // Blank error text is treated as absent, so an empty string renders nothing.
            val safeError = errorMessage?.takeIf { it.isNotBlank() }
            if (safeError != null) {
                Text(
                    text = safeError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Reading localError.value during composition subscribes to it, so any later write
            // recomposes this content and shows or hides the line.
            val safeLocalError = localError.value?.takeIf { it.isNotBlank() }
            if (safeLocalError != null) {
                Text(
                    text = safeLocalError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // return@Column leaves only the outer Column lambda, so the header and status lines
            // above still render without a task.
            if (task == null) return@Column

            // =========================
            // STATE SNAPSHOT
            // =========================

            val submission = task.student_submission

            // Keyed on task and submission ids, the draft text survives recomposition but resets
            // to the stored text, or "", when either id changes.
            val submissionText = remember(task.id, submission?.id) {
                mutableStateOf(submission?.textContent ?: "")
            }

            // Same keying as the text draft, so a different task or submission resets the link
            // field.
            val submissionLink = remember(task.id, submission?.id) {
                mutableStateOf(submission?.link_url ?: "")
            }

            // Parsed again only when submission_type changes, not on every recomposition.
            val submissionFormat = remember(task.submission_type) {
                parseSubmissionFormat(task.submission_type)
            }

            // Only published, open tasks that are not graded or returned yet accept a (re)submission
            val canSubmit =
                if (!task.allow_submission ||
                    !task.publish_status.equals("Published", ignoreCase = true) ||
                    isSubmissionLocked(task)
                ) {
                    // Disabled submission, a publish_status other than "Published" in any case, or
                    // isSubmissionLocked returning true each block submitting before the date is
                    // looked at.
                    false
                } else {
                    // A null result is treated as having no deadline.
                    val dueDate = parseTaskDate(task.due_at)
                    // Passes when there is no date, the due time is now or later, or late work is
                    // allowed. E.g. a task due yesterday with allow_late_submission false falls to
                    // the false branch.
                    if (dueDate == null || !dueDate.before(Date()) || task.allow_late_submission) {
                        // A missing submission or null status becomes "", which matches neither
                        // blocking status.
                        val submissionStatus = submission?.status ?: ""
                        // Graded or Returned, in any case, blocks it; an existing submission also
                        // needs allow_resubmit, while a first submission does not.
                        !submissionStatus.equals("Graded", ignoreCase = true) &&
                            !submissionStatus.equals("Returned", ignoreCase = true) &&
                            (submission == null || task.allow_resubmit)
                    } else {
                        // Past due with late submissions off.
                        false
                    }
                }

            // The read-only view of a prior submission is requested only when one exists and a new
            // one cannot be made; when resubmitting is open this is false.
            val showExistingSubmission = submission != null && !canSubmit

            val status = getSubmissionStatus(task)

            // Each name is trimmed and skipped when empty, tried in order: task educator name,
            // class educator name, task username, class username, then "Instructor". So a
            // whitespace-only educator_name falls through to classEducatorName.
            val teacherText =
                task.educator_name.trim().takeIf { it.isNotEmpty() }
                    ?: classEducatorName.trim().takeIf { it.isNotEmpty() }
                    ?: task.educator_username.trim().takeIf { it.isNotEmpty() }
                    ?: classEducatorUsername.trim().takeIf { it.isNotEmpty() }
                    ?: "Instructor"

            // =========================
            // DETAILS
            // =========================

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(11.dp),
            ) {
                // Wraps the two chips onto a new line when they do not fit side by side, with 8 dp
                // between them either way.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    TaskInfoChip(dueDateLabel(task.due_at))
                    TaskInfoChip(pointsLabel(task.max_points))
                }

                InfoRow(visuals, "Instructor", teacherText)

                // Blank instructions show a placeholder rather than an empty row.
                InfoRow(
                    visuals,
                    "Instructions",
                    task.instructions.takeIf { it.isNotBlank() }
                        ?: "No instructions were provided.",
                )

                // Four lines joined by newlines: the three flags and the submission type.
                InfoRow(
                    visuals,
                    "Submission Rules",
                    buildList {
                        add(if (task.allow_submission) "Submission allowed" else "Submission disabled")
                        // A blank submission_type is shown as "File" here; parseSubmissionFormat
                        // above receives the raw value.
                        add("Type: " + task.submission_type.ifBlank { "File" })
                        add(if (task.allow_late_submission) "Late submissions allowed" else "Late submissions not allowed")
                        add(if (task.allow_resubmit) "Resubmission allowed" else "Resubmission not allowed")
                    }.joinToString("\n"),
                )

                // The Resources heading appears only with at least one attachment or a non-blank
                // reference link.
                if (task.attachments.isNotEmpty() || task.reference_link.isNotBlank()) {
                    Text(
                        text = "Resources",
                        color = visuals.h(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge,
                    )

                    // Each attachment gets its own row, and tapping it opens that attachment
                    // through the captured Context.
                    task.attachments.forEach { attach ->
                        AttachmentItem(
                            attachment = attach,
                            visuals = visuals,
                            onClick = { openStudentTaskAttachment(context, attach) },
                        )
                    }

                    // takeIf repeats the blank check, so the link card is skipped when the section
                    // exists only for attachments.
                    task.reference_link.takeIf { it.isNotBlank() }?.let { rawLink ->
                        ShowMessageCard(
                            title = "Reference Link",
                            body = rawLink,
                            leading = Icons.Outlined.Link,
                            visuals = visuals,
                            onClick = { openStudentTaskReferenceLink(context, rawLink) },
                        )
                    }
                }

                // copy(alpha = 1f) makes the panel's background colour fully opaque.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = visuals.d().copy(alpha = 1f),
                    border = BorderStroke(1.dp, visuals.f()),
                ) {
                    // Everything the submit flow needs goes to the panel positionally: the derived
                    // status and flags, the remembered draft states, both pickers,
                    // pendingAttachments, onSubmit and localError. This order must match the
                    // panel's parameter list.
                    TaskSubmissionPanel(
                        visuals,
                        status,
                        submission,
                        task,
                        showExistingSubmission,
                        canSubmit,
                        submissionFormat,
                        isSubmitting,
                        submissionText,
                        submissionLink,
                        context,
                        filePicker,
                        imagePicker,
                        pendingAttachments,
                        onSubmit,
                        localError,
                    )
                }
            }
        }
    }
}
