/*
 * Wraps an attachment, a palette and an open callback in a callable object whose composable
 * invocation draws a SubmittedFileRow.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentTaskSubmissionAttachment

private class AttachmentComposableLambda(
            private val attachment: StudentTaskSubmissionAttachment,
            private val visuals: AppPalette,
            private val onOpen: () -> Unit,
        ) {
            @Composable
            operator fun invoke() {
                // Passes the stored values through unchanged on every recomposition.
                SubmittedFileRow(attachment, visuals, onOpen)
            }
        }
