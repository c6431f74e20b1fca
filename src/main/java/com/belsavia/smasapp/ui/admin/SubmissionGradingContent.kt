/*
 * Renders the admin grading card for one student's task submission, as a class whose composable
 * invoke() draws the whole card. The header shows the student's names and a status badge. With no
 * submission, only a short notice follows. Otherwise the card shows the submission time, the text
 * and link answers and the attachments, split into image thumbnails and file rows, then the score,
 * feedback and save controls. All values and edits arrive through the constructor and leave
 * through callbacks, so the caller must pass fresh scoreText, feedbackText and isSaving values for
 * the fields to update; viewingImageUrl is the only state this card writes directly.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminTaskSubmissionRow
import app.dto.AdminTaskSubmissionItem
import app.dto.AdminTaskSubmissionAttachment
import app.dto.AdminClassTaskItem
import com.belsavia.smasapp.ui.admin.AdminColors.labelColor
import com.belsavia.smasapp.ui.admin.AdminColors.bodyTextColor
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.belsavia.smasapp.ui.common.AvatarCache

/**
 * Holds no state of its own. Each input is read on every call to invoke(), so a new instance with
 * new values is how the card changes.
 */
class SubmissionGradingContent(
    private val submission: AdminTaskSubmissionItem?,
    private val row: AdminTaskSubmissionRow,
    private val task: AdminClassTaskItem,
    private val feedbackText: String,
    private val onFeedbackChange: (String) -> Unit,
    private val isSaving: Boolean,
    private val onSaveGrade: () -> Unit,
    private val onOpenLink: (String) -> Unit,
    private val viewingImageUrl: MutableState<String?>,
    private val onOpenAttachment: (AdminTaskSubmissionAttachment) -> Unit,
    private val scoreText: String,
    private val onScoreChange: (String) -> Unit
) {

	/**
	 * FlowRow for the image thumbnails needs the opt-in. The card uses no remember of its own
	 * beyond the click lambdas, so all persistent state lives with the caller.
	 */
	@OptIn(ExperimentalLayoutApi::class)
	@Composable
	operator fun invoke() {
        Column(modifier = Modifier.Companion.padding(12.dp), verticalArrangement = Arrangement.spacedBy(9.dp)) {
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // The weight lets the name column take the leftover width, so the status badge
                // keeps its natural size at the right edge.
                Column(modifier = Modifier.Companion.weight(1f)) {
                    // Takes the first non-blank name in order. A blank display_name with username
                    // "jdoe" gives "jdoe", and if both are blank the fixed "Student" is shown.
                    val baseDisplayName = row.student.display_name.takeUnless(String::isBlank)
                        ?: row.student.username.takeUnless(String::isBlank)
                        ?: "Student"
                    Text(
                        text = baseDisplayName,
                        color = labelColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Joins the non-blank first and last names with a bullet, so "Ana" and ""
                    // gives just "Ana". If both are blank the username is used, which can itself
                    // be blank and leave this line empty.
                    val secondaryLine = listOf(
                        row.student.firstName,
                        row.student.lastName
                    ).filterNot(String::isBlank).joinToString(" • ")
                        .ifBlank { row.student.username }
                    Text(
                        text = secondaryLine,
                        color = bodyTextColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The status is derived from the row and the task rather than stored, and is
                // computed again below for the empty-submission notice.
                SubmissionStatusBadge(submissionStatus(row = row, task = task))
            }

            // When there is no submission, the score, feedback and save controls are not drawn, so
            // no grade can be saved from this card for such a row.
            if (submission == null) {
                // Chooses the wording by exact comparison with the status text "Missing". Any
                // other status, including a differently cased one, gets the "yet" wording.
                Text(
                    text = if (submissionStatus(row = row, task = task) == "Missing") {
                        "No submission received after the due date."
                    } else {
                        "No submission received yet."
                    },
                    color = bodyTextColor(),
                    style = MaterialTheme.typography.labelMedium
                )
            } else {
                Text(
                    text = "Submitted ${formatDateTime(submission.submitted_at)}",
                    color = bodyTextColor(),
                    style = MaterialTheme.typography.bodyMedium
                )

                // A blank text response is skipped entirely rather than shown as an empty block.
                submission.text_response.takeUnless(String::isBlank)?.let { textResponse ->
                    LabeledBlock(label = "Text Response", value = textResponse)
                }

                // Each callback and value pair below is passed to remember as keys, so the click
                // lambda is rebuilt only when one of them changes.
                submission.link_response.takeUnless(String::isBlank)?.let { linkResponse ->
                    AdminLinkRow(
                        title = "Submitted Link",
                        text = linkResponse,
                        icon = AppIcons.Link,
                        onClick = remember(onOpenLink, linkResponse) {
                            { onOpenLink(linkResponse) }
                        }
                    )
                }

                if (submission.attachments.isNotEmpty()) {
                    // Splits on a case-insensitive "image/" prefix of the content type. Because
                    // the filter and filterNot use the same test, each attachment lands in exactly
                    // one list.
                    val imageAttachments = submission.attachments.filter { attachment ->
                        attachment.content_type.startsWith("image/", ignoreCase = true)
                    }
                    val fileAttachments = submission.attachments.filterNot { attachment ->
                        attachment.content_type.startsWith("image/", ignoreCase = true)
                    }
                    Text(
                        text = "Attachments",
                        color = labelColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    if (imageAttachments.isNotEmpty()) {
                        // The context is read only when there are images, because the image
                        // requests are the only place that needs it.
                        val context: Context = LocalContext.current
                        FlowRow(
                            modifier = Modifier.Companion.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            imageAttachments.forEach { attachment ->
                                val resolvedImageUrl = AvatarCache.resolveChatAttachmentUrl(attachment.file_url)
                                Surface(
                                    modifier = Modifier.Companion
                                        .width(84.dp)
                                        .clickable(
                                            enabled = resolvedImageUrl != null,
                                            onClick = remember(viewingImageUrl, resolvedImageUrl) {
                                                { viewingImageUrl.value = resolvedImageUrl }
                                            }
                                        ),
                                    shape = RoundedCornerShape(12.dp),
                                    color = cardColor(),
                                    border = BorderStroke(1.dp, cardBorderColor()),
                                    content = {
                                        Box(
                                            modifier = Modifier.Companion.fillMaxWidth()
                                        ) {
                                            AsyncImage(
                                                model = ImageRequest.Builder(context)
                                                    .data(resolvedImageUrl)
                                                    .build(),
                                                contentDescription = attachment.original_filename
                                                    .ifBlank { "Submission image" },
                                                contentScale = ContentScale.Crop,
                                                modifier = Modifier.Companion.fillMaxWidth()
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // Without an original filename, the title falls back to the last path segment
                    // of the file URL, so "a/b/report.pdf" gives "report.pdf".
                    fileAttachments.forEach { attachment ->
                        val title = attachment.original_filename.ifBlank { attachment.file_url.substringAfterLast("/") }
                        AdminLinkRow(
                            title = title,
                            text = listOf(
                                attachment.contentType.takeUnless(String::isBlank),
                                attachment.fileSize.takeIf { size -> size > 0 }?.let(::formatFileSize)
                            ).filterNotNull()
                                .joinToString(" • ")
                                .ifBlank { "Open file" },
                            icon = AppIcons.Document,
                            onClick = remember(onOpenAttachment, attachment) {
                                { onOpenAttachment(attachment) }
                            }
                        )
                    }
                }

                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    // The score is free text, passed to onScoreChange as typed. The decimal
                    // keyboard only hints at the input, and nothing here checks the value against
                    // the maximum.
                    OutlinedTextField(
                        value = scoreText,
                        onValueChange = onScoreChange,
                        modifier = Modifier.Companion
                            .weight(1f),
                        label = { Text("Score") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        colors = editableTextFieldColors()
                    )
                    // Shows the maximum beside the field, for example "/ 10" after formatScore, or
                    // "/ --" when the task has no maxPoints.
                    Text(
                        text = "/ ${task.maxPoints?.let { formatScore(it.toDouble()) } ?: "--"}",
                        color = labelColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                // Feedback grows from three to six visible lines. Beyond that height the text
                // scrolls inside the field rather than growing further.
                OutlinedTextField(
                    value = feedbackText,
                    onValueChange = onFeedbackChange,
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .heightIn(min = 88.dp),
                    label = { Text("Feedback") },
                    maxLines = 6,
                    minLines = 3,
                    colors = editableTextFieldColors()
                )

                // The button is disabled while isSaving is true, so a second tap cannot start
                // another save until the caller clears the flag.
                Button(
                    onClick = onSaveGrade,
                    modifier = Modifier.Companion.fillMaxWidth(),
                    enabled = !isSaving,
                    shape = RoundedCornerShape(12.dp),
                    content = {
                        if (isSaving) {
                            // The loading indicator takes the button's current content color, so
                            // it matches the button label in both the enabled and disabled states.
                            AdminInlineLoading(
                                text = "Saving...",
                                contentColor = LocalContentColor.current
                            )
                        } else {
                            Text(
                                text = "Save Grade",
                                style = MaterialTheme.typography.labelLarge
                            )
                        }
                    }
                )
            }
        }
    }
}
