/*
 * Holds one task attachment, a palette and an open callback; invoking it composes AttachmentItem
 * with exactly those values.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassTaskAttachment

private class AttachmentRowRenderer(
    private val attachment: StudentClassTaskAttachment,
    private val visuals: AppPalette,
    private val onOpen: () -> Unit
) {
    @Composable
    operator fun invoke() {
        AttachmentItem(
            attachment = attachment,
            visuals = visuals,
            onOpen = onOpen
        )
    }
}
