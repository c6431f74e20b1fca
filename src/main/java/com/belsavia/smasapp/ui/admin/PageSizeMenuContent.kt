/*
 * Emits one dropdown item per page-size option, each with a cached click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Suppress("FunctionName")
@Composable
private fun ColumnScope.PageSizeMenuContent(
    pageSizeOptions: List<String>,
    pageSize: MutableState<Int>,
    pageSizeMenuExpanded: MutableState<Boolean>
) {
    for (s in pageSizeOptions) {
        // The handler is remembered per option and both states, so it is rebuilt only when one of
        // those keys changes, not on every recomposition.
        val onOptClick =
            remember(pageSize, s, pageSizeMenuExpanded) {
                SelectPageSizeAction(s, pageSize, pageSizeMenuExpanded)
            }
        DropdownMenuItem(
            text = { OptionText(s) },
            onClick = onOptClick
        )
    }
}
