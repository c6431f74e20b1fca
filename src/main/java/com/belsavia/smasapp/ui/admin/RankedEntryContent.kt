/*
 * Composable slot that draws AdminColors.TopPerformerRow for one entry and its rank. The captured
 * changed value is passed with its lowest bit set through updateChangedFlags, while default is
 * forwarded as captured.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class RankedEntryContent(
    private val entry: AdminTopPerformerEntry,
    private val rank: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, unused: Int) {
        AdminColors.TopPerformerRow(
            entry,
            rank,
            modifier,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
