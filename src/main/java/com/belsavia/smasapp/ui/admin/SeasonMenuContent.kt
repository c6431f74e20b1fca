/*
 * Builds dropdown menu content with one item per grading term, labelled by the term name, where
 * clicking an item runs a SeasonSelectAction for that term's key.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.GradingTerm

fun SeasonMenuContent(
	terms: List<GradingTerm>,
	selectedSeason: MutableState<String?>,
	showSeasonMenu: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
	for ((key, name) in terms.map { it.key to it.name }) {
		// remember is keyed on selectedSeason and key only, so the handler is rebuilt when either
		// changes, but not when showSeasonMenu does.
		DropdownMenuItem(text = { Text(name) }, onClick =
			remember(selectedSeason, key) { SeasonSelectAction(key, selectedSeason, showSeasonMenu) })
	}
}
