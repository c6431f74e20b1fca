/*
 * Shows a filter's label with the number of items it matches, so three matches gives "label (3)";
 * reading items.value makes it recompose when the list changes.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dto.RecycleBinItem

@Composable
private fun FilterLabelContent(
    items: State<List<RecycleBinItem>>,
    option: RecycleBinFilter,
) {
    val count = items.value.count { option.matchesItem(it) }
    Text(option.label + " (" + count + ")")
}
