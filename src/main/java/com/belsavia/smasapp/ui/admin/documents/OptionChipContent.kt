package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.encoders.ShareOptionRow

/** Composes one [ShareOptionRow] with the captured label, note and state. */
internal class OptionChipContent(
    private val label: String,
    private val note: String,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onSelect: () -> Unit,
) {
    /**
     * Pure forwarding; the enabled and selected rules are left to [ShareOptionRow] and [onSelect].
     */
    @Composable
    operator fun invoke() = ShareOptionRow(label, note, selected, enabled, onSelect)
}
