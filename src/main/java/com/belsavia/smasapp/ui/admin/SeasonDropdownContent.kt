/*
 * Fills a season dropdown with one item per grade term, labeled with the term's name. Picking an
 * item runs SeasonSelectAction2 with that term's key and the season and menu states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.GradeTerm

private class SeasonDropdownContent(
    private val terms: List<GradeTerm>,
    private val selectedSeason: MutableState<String>,
    private val showSeasonMenu: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Each term becomes a (value, label) pair shown as one menu entry
        val seasons = terms.map { item -> Pair(item.key, item.name) }
        for ((value, label) in seasons) {
            // Because it is keyed on the selected-season state and the term key, the click action
            // is reused across recompositions and rebuilt only when either of them changes.
            val onClick = remember(selectedSeason, value) {
                SeasonSelectAction2(value, selectedSeason, showSeasonMenu)
            }
            DropdownMenuItem(
                text = LabelButtonContent(label),
                onClick = onClick
            )
        }
    }
}
