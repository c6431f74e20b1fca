/*
 * Captures the query, filter, filter options and change callbacks, so that calling the object with
 * no arguments composes the search and filter bar.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.encoders.SearchAndFilterBar

/** Composes [SearchAndFilterBar] with the captured query and filter state. */
internal class SearchBarContent(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val filter: ReportFilter,
    private val options: List<Pair<ReportFilter, String>>,
    private val onFilterChange: (ReportFilter) -> Unit,
) {
    /**
     * Named arguments tie each captured value to its matching parameter.
     */
    @Composable
    operator fun invoke() =
        SearchAndFilterBar(
            query = query,
            onQueryChange = onQueryChange,
            filter = filter,
            options = options,
            onFilterChange = onFilterChange,
        )
}
