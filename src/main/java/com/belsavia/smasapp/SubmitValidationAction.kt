/*
 * Validates a task submission before handing it on. It first checks any entered link, then
 * requires whatever content the task's submission type allows. It writes the first failing message
 * to localError, or clears localError and calls onSubmit. Files already attached to an earlier
 * submission count toward the file requirement.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dto.StudentClassTaskItem
import java.util.Locale

internal class SubmitValidationAction(
    private val item: StudentClassTaskItem,
    private val textResponse: MutableState<String>,
    private val linkResponse: MutableState<String>,
    private val onSubmit: (item: StudentClassTaskItem, textResponse: String?, linkResponse: String?, attachments: List<StudentPendingTaskSubmissionAttachment>) -> Unit,
    private val pendingAttachments: MutableState<List<StudentPendingTaskSubmissionAttachment>>,
    private val localError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // These hold the raw field values; trimming happens only inside the checks below, and
        // onSubmit receives the untrimmed text.
        val trimmedText = textResponse.value
        val trimmedLink = linkResponse.value
        val attachments = pendingAttachments.value
        val capabilities = studentTaskSubmissionCapabilities(item.submission_type)
        val existingAttachments = item.student_submission?.attachments.orEmpty()
        val hasText = trimmedText.trim().isNotBlank()
        val hasLink = trimmedLink.trim().isNotBlank()
        val hasFiles = attachments.isNotEmpty() || existingAttachments.isNotEmpty()
        val error = when {
            // Any entered link is checked first, even when the task allows no links. It must parse
            // with an http or https scheme (compared in lowercase) and a non-blank host, and a
            // parse exception also counts as invalid.
            hasLink && run {
                val parsed = runCatching { Uri.parse(trimmedLink.trim()) }.getOrNull()
                    ?: return@run true
                val scheme = parsed.scheme?.lowercase(Locale.ROOT)
                (scheme != "http" && scheme != "https") || parsed.host.isNullOrBlank()
            } -> "Enter a valid submission link."

            // Each single-kind branch applies only when exactly that kind is allowed, with file
            // and photo treated as one kind. For example, a text-only task with blank text gives
            // the text-required message.
            capabilities.allowText && !capabilities.allowLink && !capabilities.allowFile &&
                !capabilities.allowPhoto && !hasText -> "Text response is required."

            capabilities.allowLink && !capabilities.allowText && !capabilities.allowFile &&
                !capabilities.allowPhoto && !hasLink -> "Submission link is required."

            (capabilities.allowFile || capabilities.allowPhoto) && !capabilities.allowText &&
                !capabilities.allowLink && !hasFiles -> "Attach at least one file or photo."

            // With more than one kind allowed, any one of them satisfies the check.
            (capabilities.allowText || capabilities.allowLink || capabilities.allowFile ||
                capabilities.allowPhoto) && !hasText && !hasLink && !hasFiles ->
                "Add text, a link, a file, or a photo before submitting."

            else -> null
        }
        if (error == null) {
            localError.value = null
            onSubmit(item, textResponse.value, linkResponse.value, pendingAttachments.value)
        } else {
            localError.value = error
        }
    }
}
