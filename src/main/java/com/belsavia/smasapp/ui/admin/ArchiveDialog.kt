/*
 * Renders an "Archive" button that is disabled while archiveLoading is true, with a
 * ClearArchiveState built from archiveClass and archiveError as its click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.TermFinalizeClass

@Composable
private fun ArchiveDialog(archiveLoading: MutableState<Boolean>, archiveClass: MutableState<TermFinalizeClass?>, archiveError: MutableState<String?>) {
    Button(
        onClick = remember { ClearArchiveState(archiveClass = archiveClass, archiveError = archiveError) },
        enabled = !archiveLoading.value,
    ) {
        ArchiveDialogContent()
    }
}
