/*
 * Composable slot that passes the generation mode, the linked flag, the selected question types
 * and cells, the cell options and the enabled flag unchanged to TosOptionsContent. The mode-change
 * and toggle callbacks go through as given, so the selections live with the caller. This class
 * only wraps the call as a no-argument composable.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

private class TosModeSectionContent(
    private val mode: SelectionScope,
    private val onModeChange: (SelectionScope) -> Unit,
    private val isLinked: Boolean,
    private val selectedTypes: Set<String>,
    private val onToggleType: (String) -> Unit,
    private val cellOptions: List<TosGenerationCellOption>,
    private val selectedCells: Set<String>,
    private val onToggleCell: (String) -> Unit,
    private val enabled: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TosOptionsContent(
            mode = mode,
            onModeChange = onModeChange,
            isLinked = isLinked,
            selectedTypes = selectedTypes,
            onToggleType = onToggleType,
            cellOptions = cellOptions,
            selectedCells = selectedCells,
            onToggleCell = onToggleCell,
            enabled = enabled
        )
    }
}
