/*
 * Dialog button that calls onDismiss and is disabled while busy; its label comes from
 * DoneCancelButtonContent, given the finished build if any.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import java.io.File

@Composable
fun DismissDialogContent2(
    onDismiss: () -> Unit,
    busy: Boolean,
    finished: Pair<OfflineExamBuild, File>?,
) {
    Button(
        onClick = onDismiss,
        enabled = !busy,
        content = { DoneCancelButtonContent(finished) }
    )
}
