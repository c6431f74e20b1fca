/*
 * Fills a dropdown menu with one item per season. Each item shows a display label through
 * SeasonLabel2. Clicking an item runs SeasonPick2, which stores that season's key in
 * selectedSeason and then sets showSeasonMenu to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SeasonMenuContent2(
    private val selectedSeason: MutableState<String>,
    private val showSeasonMenu: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Each pair maps a stored key to the label shown on screen. For example, clicking "Final"
        // stores "final" and closes the menu.
        listOf("midterm" to "Midterm", "final" to "Final").forEach { pair ->
            val value = pair.first
            val label = pair.second
            DropdownMenuItem(
                text = SeasonLabel2(label),
                onClick = SeasonPick2(value, selectedSeason, showSeasonMenu),
            )
        }
    }
}
