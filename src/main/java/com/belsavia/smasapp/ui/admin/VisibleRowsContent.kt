/*
 * Adds one lazy list item for each visible risk student row. Content types come from
 * ListItemLookup, and a single ExamRowsContent instance draws every index. onRowClick may be null
 * and is passed on unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope

internal class VisibleRowsContent(private val visibleRows: List<AdminRiskStudentRow>, private val onRowClick: ((AdminRiskStudentRow) -> Unit)?) {
    fun invoke(lazyListScope: LazyListScope) {
        val visibleRows2 = visibleRows
        val onRowClick2 = onRowClick
        val contentTypeSelector = ListItemLookup(visibleRows2)
        val rowContent = ExamRowsContent(visibleRows2, onRowClick2)
        val size = visibleRows2.size
        // No key is given, so items are identified by their position.
        lazyListScope.items(count = size,  contentType = contentTypeSelector) { it ->
            rowContent(it)
        }
    }
}
