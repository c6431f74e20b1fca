/*
 * Matches by uri, so every pending entry with that uri is dropped. Assigning a new list, rather
 * than changing the old one, lets readers of the state see the change.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/** Removes the given attachment from the pending attachments. */
private class RemoveAttachmentAction(
    private val pendingAttachments: MutableState<List<StudentPendingTaskSubmissionAttachment>>,
    private val attachment: StudentPendingTaskSubmissionAttachment
) : () -> Unit {
    override fun invoke() {
        pendingAttachments.value = pendingAttachments.value.filter { it.uri != attachment.uri }
    }
}
