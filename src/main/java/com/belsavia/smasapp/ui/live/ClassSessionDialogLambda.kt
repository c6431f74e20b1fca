/*
 * Holds fixed arguments for ClassSessionDialog and forwards them unchanged when invoked inside
 * composition, so the dialog can be stored and shown later.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

// Re-runs the class session dialog with the arguments it was first composed with.
internal class ClassSessionDialogLambda(
    private val classId: String,
    private val className: String,
    private val subject: String,
    private val onOpenSession: (Int) -> Unit,
    private val onOpenSummary: (Int) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The Int given to onOpenSession and onOpenSummary comes from ClassSessionDialog; this
        // wrapper neither reads nor changes it.
        ClassSessionDialog(
            classId = classId,
            className = className,
            subject = subject,
            onOpenSession = onOpenSession,
            onOpenSummary = onOpenSummary,
            onDismiss = onDismiss,
        )
    }
}
