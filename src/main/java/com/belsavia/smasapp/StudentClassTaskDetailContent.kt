/*
 * Renders the student's "Your Work" card for one class task as a Compose column. It picks one of
 * three modes: a read-only view of the submitted work, a closed notice, or an editor whose text,
 * link and pending-attachment state lives in MutableState holders owned by the caller. The editor
 * hands that state and localError to submitAction to build the submit button's click handler.
 * Attachments already on the submission are listed at the end, whatever the mode.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.StudentClassTaskItem
import app.dto.StudentTaskSubmissionItem

/**
 * The caller owns the text, link, attachment and error state as well as the two picker launchers.
 * This composable only reads and writes them, so what was typed survives recomposition and can
 * reach the submit handler.
 */
@Composable
fun StudentClassTaskDetailContent(
    visuals: DashboardVisualSpec,
    detailStatus: String,
    submission: StudentTaskSubmissionItem?,
    item: StudentClassTaskItem,
    showSubmittedWork: Boolean,
    canEdit: Boolean,
    capabilities: StudentTaskSubmissionCapabilities,
    isSubmitting: Boolean,
    textResponse: MutableState<String>,
    linkResponse: MutableState<String>,
    context: Context,
    filePicker: ManagedActivityResultLauncher<String, List<Uri>>,
    imagePicker: ManagedActivityResultLauncher<String, List<Uri>>,
    pendingAttachments: MutableState<List<StudentPendingTaskSubmissionAttachment>>,
    onSubmit: (
        item: StudentClassTaskItem,
        textResponse: String?,
        linkResponse: String?,
        attachments: List<StudentPendingTaskSubmissionAttachment>
    ) -> Unit,
    localError: MutableState<String?>
) {
    Column(
        modifier = Modifier.padding(13.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Text(
            text = "Your Work",
            style = MaterialTheme.typography.labelLarge,
            color = visuals.primaryText,
            fontWeight = FontWeight.Bold
        )
        // The graded panel needs both an exact "Graded" status and a non-null submission. A
        // "Graded" status with a null submission falls through to the plain status line.
        if (detailStatus == "Graded" && submission != null) {
            StudentTaskGradedPanel(item = item, submission = submission, visuals = visuals)
            // A null or blank submitted_at omits the timestamp line entirely rather than printing
            // an empty label.
            submission.submitted_at?.takeIf(String::isNotBlank)?.let { submittedAt ->
                Text(
                    "Submitted ${studentTaskSubmittedAtLabel(submittedAt)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = visuals.secondaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        } else {
            StudentTaskSubmissionStatusLine(
                submission = submission,
                item = item,
                visuals = visuals
            )
        }
        when {
            // Branch order matters: showSubmittedWork wins over canEdit, so when it is true the
            // editor is hidden even if editing is allowed.
            showSubmittedWork -> {
                // The text and link responses are each shown only when present and non-blank, so a
                // submission holding only files renders neither block here.
                submission?.text_response?.takeIf(String::isNotBlank)?.let {
                    StudentTaskDetailBlock("Text Response", it, visuals)
                }
                submission?.link_response?.takeIf(String::isNotBlank)?.let { linkUrl ->
                    StudentTaskResourceRow(
                        "Submitted Link",
                        linkUrl,
                        Icons.Default.Link,
                        visuals,
                        linkOpenAction(context, linkUrl)
                    )
                }
            }

            // Reached only when showSubmittedWork is false, so a closed task shows the reason text
            // instead of any input.
            !canEdit -> {
                Text(
                    studentTaskSubmissionClosedReason(item, submission),
                    style = MaterialTheme.typography.bodySmall,
                    color = visuals.secondaryText
                )
            }

            else -> {
                // Each input appears only if its capability flag is set. Every control below is
                // disabled while isSubmitting, so the state cannot change during a submit in
                // progress.
                if (capabilities.allowText) {
                    // Edits write straight into the caller's textResponse holder. The height cap
                    // of 86 to 156 dp keeps three to seven lines from pushing the rest of the card
                    // away.
                    OutlinedTextField(
                        value = textResponse.value,
                        onValueChange = { textResponse.value = it },
                        label = { Text("Text Response") },
                        minLines = 3,
                        maxLines = 7,
                        enabled = !isSubmitting,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 86.dp, max = 156.dp)
                    )
                }
                if (capabilities.allowLink) {
                    OutlinedTextField(
                        value = linkResponse.value,
                        onValueChange = { linkResponse.value = it },
                        label = { Text("Link Response") },
                        singleLine = true,
                        enabled = !isSubmitting,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // FlowRow wraps the File and Photo buttons onto a new line when the card is too
                // narrow to fit both.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    if (capabilities.allowFile) {
                        // The click handler comes from filePickerAction with the caller's file
                        // launcher. The chosen URIs come back through that launcher's result
                        // callback, not through this composable.
                        OutlinedButton(
                            onClick = filePickerAction(filePicker),
                            enabled = !isSubmitting
                        ) {
                            Icon(Icons.Default.AttachFile, contentDescription = null)
                            Spacer(Modifier.width(6.dp))
                            Text("File")
                        }
                    }
                    if (capabilities.allowPhoto) {
                        OutlinedButton(
                            onClick = photoPickerAction(imagePicker),
                            enabled = !isSubmitting
                        ) {
                            Icon(Icons.Default.PhotoCamera, contentDescription = null)
                            Spacer(Modifier.width(6.dp))
                            Text("Photo")
                        }
                    }
                }
                // The header and rows appear only when at least one attachment is pending, so an
                // empty list draws nothing.
                if (pendingAttachments.value.isNotEmpty()) {
                    Text(
                        "Attached Files",
                        style = MaterialTheme.typography.labelMedium,
                        color = visuals.primaryText,
                        fontWeight = FontWeight.Bold
                    )
                    // Each row gets its own remove handler, built from the shared
                    // pendingAttachments holder and that specific attachment.
                    pendingAttachments.value.forEach { attachment ->
                        StudentPendingTaskAttachmentRow(
                            attachment = attachment,
                            visuals = visuals,
                            enabled = !isSubmitting,
                            onRemove = removePendingAttachmentAction(pendingAttachments, attachment)
                        )
                    }
                }
                // submitAction receives the MutableState holders themselves rather than their
                // current values, together with localError and the caller's onSubmit.
                Button(
                    onClick = submitAction(
                        item = item,
                        onSubmit = onSubmit,
                        textResponse = textResponse,
                        linkResponse = linkResponse,
                        pendingAttachments = pendingAttachments,
                        localError = localError
                    ),
                    enabled = !isSubmitting,
                    shape = RoundedCornerShape(12.dp),
                    modifier = Modifier.fillMaxWidth()
                ) { submitButtonLabel(submission) }
            }
        }
        // orEmpty covers both a null submission and a null attachment list. This section sits
        // outside the when, so already-submitted files are listed below the editor too.
        val attachments = submission?.attachments.orEmpty()
        if (attachments.isNotEmpty()) {
            Text(
                "Submitted Attachments",
                style = MaterialTheme.typography.labelMedium,
                color = visuals.primaryText,
                fontWeight = FontWeight.Bold
            )
            // Each submitted attachment gets an open handler built from the context and that
            // attachment.
            attachments.forEach { attachment ->
                StudentSubmittedTaskAttachmentRow(
                    attachment = attachment,
                    visuals = visuals,
                    onOpen = openAttachmentAction(context, attachment)
                )
            }
        }
    }
}
