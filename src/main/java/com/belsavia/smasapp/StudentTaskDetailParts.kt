/*
 * Turns a task and the student's submission into the labels, rules text and closed-form reason the
 * task detail shows, and supplies the small composables and click lambdas the detail wires into
 * its rows and buttons. Every server date goes through parseStudentTaskDate, which both the
 * open/closed checks and the date labels use. A date that fits no pattern therefore counts as no
 * due date and is shown as its raw text. Sending runs through submitAction into
 * SubmitValidationAction. prepareSubmissionFile turns each pending attachment into a cached copy
 * wrapped as a "file" multipart part, and hands the File back so the caller can delete it after
 * the upload.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.StudentClassTaskAttachment
import app.dto.StudentClassTaskItem
import app.dto.StudentTaskSubmissionAttachment
import app.dto.StudentTaskSubmissionItem
import java.io.File
import java.text.SimpleDateFormat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// The task detail's helpers, written from their callers (StudentClassTaskDetailDialogContent and
// StudentClassTaskDetailContent); the rules follow the other version of the dialog
// (TaskSubmissionContent): which kinds a submission type takes, when a task still accepts work and
// the rules text it shows.

/** The kinds of work a submission type names ("Text", "Link", "File", "Photo"; "Any" takes all). */
internal fun studentTaskSubmissionCapabilities(submissionType: String): StudentTaskSubmissionCapabilities {
    // A blank submission type reads as "File", as the rules text shows it.
    val type = submissionType.ifBlank { "File" }.lowercase(Locale.ROOT)
    // Each kind is a substring test on the lowercased type, so a combined type such as "Text or
    // Link" turns on both text and link, and "url", "document" and "image" count as link, file and
    // photo.
    val text = "text" in type
    val link = "link" in type || "url" in type
    val file = "file" in type || "document" in type
    val photo = "photo" in type || "image" in type
    // A type that names no known kind, such as "Any" or "Video", falls to the else branch and
    // accepts all four kinds.
    return if (text || link || file || photo) {
        StudentTaskSubmissionCapabilities(text, link, file, photo)
    } else {
        StudentTaskSubmissionCapabilities(true, true, true, true)
    }
}

/** An ISO-8601 date of the server, or null. */
private fun parseStudentTaskDate(raw: String?): Date? {
    // Trimming first makes a whitespace-only value return null like a missing one.
    val value = raw?.trim().orEmpty()
    if (value.isEmpty()) return null
    // The patterns are tried in order and the first that parses wins. A value with fractional
    // seconds fails the first pattern at the '.' and parses with the second. Because
    // DateFormat.parse(String) need not consume the whole text, the date-only pattern also accepts
    // a value with trailing text it cannot otherwise read.
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
        // Each pattern gets its own formatter, so no SimpleDateFormat instance is shared between
        // calls. Values without an offset are read as UTC.
        val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The return inside the inline runCatching leaves the whole function with the parsed date.
        // A ParseException is swallowed and the next pattern is tried.
        runCatching { return format.parse(value) }
    }
    return null
}

/**
 * A parsed date is formatted in the device's default time zone, because this formatter sets none.
 * An unparseable value is shown as it stands, and a null or blank one gives null.
 */
private fun studentTaskDateLabel(raw: String?): String? =
    parseStudentTaskDate(raw)?.let { SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US).format(it) } ?: raw?.takeIf { it.isNotBlank() }

/**
 * Only published tasks that take submissions and are still open (before the due date, or late
 * work allowed) accept work; a graded or returned submission is final, and one already handed in
 * is replaced only when resubmitting is allowed.
 */
internal fun studentTaskCanSubmit(task: StudentClassTaskItem, submission: StudentTaskSubmissionItem?): Boolean {
    // Both gates come first: a task that takes no submissions, or is not "Published" (any case),
    // is closed whatever the submission's state.
    if (!task.allow_submission || !task.publish_status.equals("Published", ignoreCase = true)) return false
    val due = parseStudentTaskDate(task.due_at)
    // Only a due date that parses and lies before the current time closes the task, and only when
    // late work is off; a missing or unreadable due date never closes it.
    if (due != null && due.before(Date()) && !task.allow_late_submission) return false
    val status = submission?.status.orEmpty()
    // Graded and Returned are matched case-insensitively and close the form even when resubmitting
    // is allowed.
    if (status.equals("Graded", ignoreCase = true) || status.equals("Returned", ignoreCase = true)) return false
    // A missing submission, or one with no submitted_at, still takes work. Once something has been
    // handed in, only allow_resubmit keeps the form open.
    return submission?.submitted_at.isNullOrBlank() || task.allow_resubmit
}

/** The status the detail shows: the submission's own status, else the student's status of the task. */
internal fun studentTaskDisplayStatus(task: StudentClassTaskItem): String =
    task.student_submission?.status?.takeIf { it.isNotBlank() && !task.student_submission.submitted_at.isNullOrBlank() }
        ?: task.student_status.ifBlank { "Assigned" }

/**
 * Gives "Due " followed by the formatted date, the raw text if it does not parse, or "No due date"
 * when it is null or blank.
 */
internal fun studentTaskDueLabel(dueAt: String?): String = studentTaskDateLabel(dueAt)?.let { "Due $it" } ?: "No due date"

/**
 * Whole numbers drop the decimal: 10.0 becomes "10 points" and 7.5 becomes "7.5 points"; null
 * gives "No points".
 */
internal fun studentTaskPointsLabel(maxPoints: Double?): String =
    maxPoints?.let { points -> (if (points % 1.0 == 0.0) points.toLong().toString() else points.toString()) + " points" } ?: "No points"

/**
 * Always four lines in this fixed order, one per rule, whether or not the task currently accepts
 * work.
 */
internal fun studentTaskRulesText(task: StudentClassTaskItem): String = buildList {
    add(if (task.allow_submission) "Submission allowed" else "Submission disabled")
    // A blank type is shown as "File", the same default studentTaskSubmissionCapabilities applies.
    add("Type: " + task.submission_type.ifBlank { "File" })
    add(if (task.allow_late_submission) "Late submissions allowed" else "Late submissions not allowed")
    add(if (task.allow_resubmit) "Resubmission allowed" else "Resubmission not allowed")
}.joinToString("\n")

/**
 * A blank value gives an empty string. An unparseable one is returned as it was given.
 */
internal fun studentTaskSubmittedAtLabel(submittedAt: String): String = studentTaskDateLabel(submittedAt).orEmpty()

/** Why the form is closed to this student. */
internal fun studentTaskSubmissionClosedReason(item: StudentClassTaskItem, submission: StudentTaskSubmissionItem?): String {
    // Reads the same fields as studentTaskCanSubmit and gives the first rule that closes the form.
    val status = submission?.status.orEmpty()
    val due = parseStudentTaskDate(item.due_at)
    // Branches are checked in order, so a graded submission on an overdue task reports grading
    // rather than the due date. The else branch is the case of work already handed in on a task
    // without allow_resubmit.
    return when {
        !item.allow_submission -> "This task does not accept submissions."
        !item.publish_status.equals("Published", ignoreCase = true) -> "This task is not open yet."
        status.equals("Graded", ignoreCase = true) || status.equals("Returned", ignoreCase = true) -> "This submission has been graded."
        due != null && due.before(Date()) && !item.allow_late_submission -> "The due date has passed."
        else -> "Resubmission is not allowed for this task."
    }
}

/**
 * Opens the task attachment's file_url through the same URL opener as links.
 */
internal fun openAttachment(context: Context, attachment: StudentClassTaskAttachment) = openStudentTaskUrl(context, attachment.file_url)

internal fun openLink(context: Context, link: String) = openStudentTaskUrl(context, link)

/**
 * Returns a lambda that captures the context and url, for use as a row's onOpen; nothing opens
 * until it is called.
 */
internal fun linkOpenAction(context: Context, url: String): () -> Unit = { openStudentTaskUrl(context, url) }

internal fun openAttachmentAction(context: Context, attachment: StudentTaskSubmissionAttachment): () -> Unit =
    { openStudentTaskUrl(context, attachment.file_url) }

internal fun filePickerAction(filePicker: ManagedActivityResultLauncher<String, List<Uri>>): () -> Unit = { filePicker.launch("*/*") }

internal fun photoPickerAction(imagePicker: ManagedActivityResultLauncher<String, List<Uri>>): () -> Unit = { imagePicker.launch("image/*") }

/**
 * List minus removes only the first element equal to the attachment. Assigning the new list to the
 * state is what makes the pending rows recompose.
 */
internal fun removePendingAttachmentAction(
    pendingAttachments: MutableState<List<StudentPendingTaskSubmissionAttachment>>,
    attachment: StudentPendingTaskSubmissionAttachment,
): () -> Unit = { pendingAttachments.value = pendingAttachments.value - attachment }

/** The Submit button checks the draft against the task's kinds (SubmitValidationAction) before sending it. */
internal fun submitAction(
    item: StudentClassTaskItem,
    onSubmit: (StudentClassTaskItem, String?, String?, List<StudentPendingTaskSubmissionAttachment>) -> Unit,
    textResponse: MutableState<String>,
    linkResponse: MutableState<String>,
    pendingAttachments: MutableState<List<StudentPendingTaskSubmissionAttachment>>,
    localError: MutableState<String?>,
): () -> Unit = SubmitValidationAction(item, textResponse, linkResponse, onSubmit, pendingAttachments, localError)

/**
 * Only a submission with a submitted_at is passed on. A draft or absent submission passes null, so
 * the label reads as a first submission.
 */
@Composable
internal fun submitButtonLabel(submission: StudentTaskSubmissionItem?) = SubmitButtonContent2(submission?.takeIf { !it.submitted_at.isNullOrBlank() })

@Composable
internal fun DismissIcon(visuals: DashboardVisualSpec) {
    // The close icon uses the secondary text tint from the visuals.
    Icon(Icons.Filled.Close, contentDescription = "Close", tint = visuals.secondaryText)
}

@Composable
internal fun StudentTaskInfoChip(label: String) {
    // The click handler is empty, so the chip only displays its label.
    AssistChip(onClick = { }, label = { Text(label, style = MaterialTheme.typography.labelSmall) })
}

@Composable
internal fun StudentTaskDetailBlock(title: String, body: String, visuals: DashboardVisualSpec) {
    // Renders a bold title over a smaller body in the secondary colour, 3dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
        Text(title, style = MaterialTheme.typography.labelLarge, color = visuals.primaryText, fontWeight = FontWeight.Bold)
        Text(body, style = MaterialTheme.typography.bodySmall, color = visuals.secondaryText)
    }
}

@Composable
internal fun StudentTaskResourceRow(label: String, value: String, icon: ImageVector, visuals: DashboardVisualSpec, onOpen: () -> Unit) {
    // The whole row is clickable, and padding comes after clickable, so the vertical padding is
    // inside the touch area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = visuals.accent)
        // The weight makes the text column take the width left after the icon.
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = visuals.primaryText, fontWeight = FontWeight.SemiBold)
            // The value is kept to one line and ellipsized, so a long filename or URL never wraps.
            Text(value, style = MaterialTheme.typography.bodySmall, color = visuals.secondaryText, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * A blank original_filename is shown as "File".
 */
@Composable
internal fun StudentTaskAttachmentRow(attachment: StudentClassTaskAttachment, visuals: DashboardVisualSpec, onOpen: () -> Unit) =
    StudentTaskResourceRow("Attachment", attachment.original_filename.ifBlank { "File" }, Icons.Filled.AttachFile, visuals, onOpen)

/**
 * The same row as a task attachment, labelled "Submitted File" instead.
 */
@Composable
internal fun StudentSubmittedTaskAttachmentRow(attachment: StudentTaskSubmissionAttachment, visuals: DashboardVisualSpec, onOpen: () -> Unit) =
    StudentTaskResourceRow("Submitted File", attachment.original_filename.ifBlank { "File" }, Icons.Filled.AttachFile, visuals, onOpen)

@Composable
internal fun StudentPendingTaskAttachmentRow(
    attachment: StudentPendingTaskSubmissionAttachment,
    visuals: DashboardVisualSpec,
    enabled: Boolean,
    onRemove: () -> Unit,
) {
    // Unlike the resource rows, this row itself is not clickable; only the remove button reacts.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.AttachFile, contentDescription = null, tint = visuals.accent)
        // The weight and the single-line ellipsis keep a long name from pushing the remove button
        // off the row.
        Text(attachment.name, color = visuals.primaryText, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f).padding(start = 8.dp))
        // enabled disables only this button, and the content description names the file for screen
        // readers.
        IconButton(onClick = onRemove, enabled = enabled) { Icon(Icons.Filled.Close, contentDescription = "Remove ${attachment.name}") }
    }
}

/** The status line under "Your Work" while the submission is not graded. */
@Composable
internal fun StudentTaskSubmissionStatusLine(submission: StudentTaskSubmissionItem?, item: StudentClassTaskItem, visuals: DashboardVisualSpec) {
    // A blank submitted_at is treated like none, so the status falls back to the task's display
    // status.
    val submittedAt = submission?.submitted_at?.takeIf(String::isNotBlank)
    // With a submission that has a blank status, this reads "Submitted · " followed by the
    // formatted submission time. Without one it shows studentTaskDisplayStatus, which is
    // "Assigned" when both statuses are blank.
    Text(
        text = if (submittedAt != null) "${submission.status.ifBlank { "Submitted" }} · ${studentTaskSubmittedAtLabel(submittedAt)}" else studentTaskDisplayStatus(item),
        style = MaterialTheme.typography.bodySmall,
        color = visuals.secondaryText,
    )
}

/** The graded work: the score out of the task's points, then the instructor's feedback. */
@Composable
internal fun StudentTaskGradedPanel(item: StudentClassTaskItem, submission: StudentTaskSubmissionItem, visuals: DashboardVisualSpec) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Whole numbers drop the decimal: 9.0 becomes "9" and 9.5 stays "9.5". The same rule is
        // applied to the maximum below.
        val score = submission.score?.let { s -> if (s % 1.0 == 0.0) s.toLong().toString() else s.toString() }
        val max = item.max_points?.let { p -> if (p % 1.0 == 0.0) p.toLong().toString() else p.toString() }
        // A score of 9 out of 10 reads "9 / 10 · Graded". With only the maximum it reads "10 ·
        // Graded", and with neither it reads "Score posted · Graded".
        Text(
            text = listOfNotNull(score, max).joinToString(" / ").ifBlank { "Score posted" } + " · Graded",
            style = MaterialTheme.typography.bodyMedium,
            color = visuals.primaryText,
            fontWeight = FontWeight.Bold,
        )
        // Blank feedback adds no block at all.
        submission.feedback.takeIf { it.isNotBlank() }?.let { StudentTaskDetailBlock("Instructor Feedback", it, visuals) }
    }
}

/** The "Your Work" panel of the dialog: the submission section (StudentClassTaskDetailContent). */
@Composable
internal fun StudentTaskSubmissionSection(
    visuals: DashboardVisualSpec,
    isSubmitting: Boolean,
    capabilities: StudentTaskSubmissionCapabilities,
    submission: StudentTaskSubmissionItem?,
    task: StudentClassTaskItem,
    isLocked: Boolean,
    canSubmitForTask: Boolean,
    statusText: String,
    textInput: MutableState<String>,
    linkInput: MutableState<String>,
    context: Context,
    filePicker: ManagedActivityResultLauncher<String, List<Uri>>,
    imagePicker: ManagedActivityResultLauncher<String, List<Uri>>,
    pendingAttachments: MutableState<List<StudentPendingTaskSubmissionAttachment>>,
    onSubmit: (StudentClassTaskItem, String, String, List<StudentPendingTaskSubmissionAttachment>) -> Unit,
    localError: MutableState<String?>,
) {
    // The detail content's submit callback gives nullable text and link. This adapter turns them
    // into empty strings for the non-null onSubmit signature, and passes the item and attachments
    // unchanged.
    StudentClassTaskDetailContent(
        visuals, statusText, submission, task, isLocked, canSubmitForTask, capabilities, isSubmitting, textInput, linkInput,
        context, filePicker, imagePicker, pendingAttachments,
        { item, text, link, attachments -> onSubmit(item, text.orEmpty(), link.orEmpty(), attachments) }, localError,
    )
}

/** Copies a picked attachment into the cache and wraps it as the "file" upload part (submitTaskCoroutine deletes the copy). */
internal fun prepareSubmissionFile(context: Context, attachment: StudentPendingTaskSubmissionAttachment): Pair<MultipartBody.Part, File> {
    // The current time in milliseconds prefixes the name, so two uploads of the same file do not
    // write to the same cache path. attachment.name is used as given.
    val file = File(context.cacheDir, "task_upload_${System.currentTimeMillis()}_${attachment.name}")
    // If the resolver returns no stream, error throws an IllegalStateException with the file's
    // name. use closes both the input and the cache file's output stream, even when copying fails.
    context.contentResolver.openInputStream(attachment.uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        ?: error("Could not read ${attachment.name}.")
    // A MIME type that does not parse gives a null media type and the part is sent without one.
    // The form field name is always "file".
    val part = MultipartBody.Part.createFormData("file", attachment.name, file.asRequestBody(attachment.mimeType.toMediaTypeOrNull()))
    // The File is returned with the part, so whoever sends the upload can delete the cached copy
    // afterwards.
    return part to file
}
