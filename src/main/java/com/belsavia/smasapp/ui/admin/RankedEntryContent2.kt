package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.ui.admin.functional.Action0
import com.belsavia.smasapp.ui.admin.functional.Content2

/**
 * Forwards to RankedEntry with the composer taken from the first scope argument.
 */
private fun RankedEntryContent2(
    entry: AdminTopPerformerEntry,
    rank: Int,
    onClick: Action0,
    changed: Int,
): @Composable () -> Unit = {
    val composer = scopeArg1 as Composer
    RankedEntry(
        entry = entry,
        rank = rank,
        onClick = onClick,
        composer = composer,
        changed = updateChangedFlags(changed or 1),
    )
}
