package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Forwards to RankedEntry; the Compose compiler supplies the composer.
 */
private fun RankedEntryContent2(
    entry: AdminTopPerformerEntry,
    rank: Int,
    onClick: () -> Unit,
    changed: Int,
): @Composable () -> Unit = {
    RankedEntry(
        entry = entry,
        rank = rank,
        onClick = onClick,
    )
}
