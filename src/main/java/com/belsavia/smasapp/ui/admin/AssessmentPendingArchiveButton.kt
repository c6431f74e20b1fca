/*
 * Shows a "Manage" text button whose click handler is a ClearPendingArchiveAction built around the
 * shared pending-archive flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun AssessmentPendingArchiveButton(
    assessmentPendingArchive: MutableState<Boolean>
) {
    // The handler is rebuilt only when a different state object is passed; otherwise recomposition
    // reuses the same instance.
    TextButton(onClick = remember(assessmentPendingArchive) { ClearPendingArchiveAction(assessmentPendingArchive) }) {
        Text("Manage")
    }
}
