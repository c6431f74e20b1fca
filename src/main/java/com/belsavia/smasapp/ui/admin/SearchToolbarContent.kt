/*
 * Wraps SearchBar in a no-argument composable lambda, passing the search field, active filter
 * count and both callbacks through unchanged and in order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

private fun SearchToolbarContent(
    searchField: @Composable RowScope.() -> Unit,
    activeFilterCount: Int,
    onOpenFilters: () -> Unit,
    onOpenCreate: () -> Unit
): @Composable () -> Unit = {
    SearchBar(
        searchField,
        activeFilterCount,
        onOpenFilters,
        onOpenCreate
    )
}
