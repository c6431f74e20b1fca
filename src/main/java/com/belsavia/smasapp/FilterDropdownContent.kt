/*
 * Fills a dropdown menu column with one Material3 item per filter, labelled by FilterTextContent;
 * clicks go to FilterSelectAction, which receives both shared states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

class FilterDropdownContent(
    private val filters: List<String>,
    private val selectedFilter: MutableState<String?>,
    private val showFilterMenu: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Items follow list order; duplicate filters give duplicate items, and an empty list gives
        // an empty menu.
        for (filter in filters) {
            DropdownMenuItem(
                text = { FilterTextContent(filter) },
                onClick = FilterSelectAction(filter, selectedFilter, showFilterMenu),
            )
        }
    }
}
