/*
 * Forwards one import entry unchanged to ImportItemRow, along with its bucket, the available
 * topics and levels, the current choice and the skip state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosImportEntry
import app.dto.TosImportTopic

@Composable
private fun SectionEntryContent(
    entry: TosImportEntry,
    section: ImportBucket,
    topics: List<TosImportTopic>,
    levels: List<String>,
    choice: TosImportChoice,
    isSkipped: Boolean,
    enabled: Boolean,
    onChoice: (TosImportChoice) -> Unit,
    onToggleSkip: () -> Unit
) {
    // Choice and skip changes are reported only through the caller's callbacks, and no state is
    // kept here.
    ImportItemRow(
        entry = entry,
        section = section,
        topics = topics,
        levels = levels,
        choice = choice,
        isSkipped = isSkipped,
        enabled = enabled,
        onChoice = onChoice,
        onToggleSkip = onToggleSkip
    )
}
