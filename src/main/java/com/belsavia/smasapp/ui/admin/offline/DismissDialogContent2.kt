package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import java.io.File

/**
 * Dismiss button that is disabled while busy, so onDismiss cannot run mid-operation; its label
 * follows finished.
 */
class DismissDialogContent2(
    private val onDismiss: () -> Unit,
    private val busy: Boolean,
    private val finished: Pair<OfflineExamBuild, File>?,
) : @Composable () -> Unit by {
    Button(
        onClick = onDismiss,
        enabled = !busy,
        content = DoneCancelButtonContent(finished)
    )
}
