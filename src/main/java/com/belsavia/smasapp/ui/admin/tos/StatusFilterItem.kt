/*
 * Draws the status option at index as a chip, selected when it matches the current status filter;
 * remember(option) reuses one click handler per option, and a non-String item throws
 * ClassCastException.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.StatusFilterItem(
    index: Int,
    items: List<*>,
    statusFilter: MutableState<String>,
) {
    val option = items[index] as String
    TosFilterChip(
        text = option,
        isSelected = getStatusFilter(statusFilter) == option,
        onClick = remember(option) { StatusFilterSelect(option, statusFilter) },
    )
}
