/*
 * Supplies the add-selected button's row content as a composable function object that shows a
 * single text label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class TosAiSuggestionsAddButtonContent(
    private val selectionDelegate: MutableState<TosAiSuggestionSelection>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Reading the selection state here makes the label recompose whenever the selected count
        // changes.
        Text(tosAddSelectedLabel(selectionDelegate.value.selectedCount))
    }
}
