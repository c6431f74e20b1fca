/*
 * Draws a row label: a 16 dp filter icon, a 4 dp gap, then the current filter name read from
 * shared state.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class FilterLabelContent(private val selectedFilter: MutableState<String>) {
    @Composable
    operator fun RowScope.invoke() {
        // With no content description, accessibility services read only the filter text beside the
        // icon.
        Icon(
            imageVector = Icons.Filled.FilterList,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(4.dp))
        // Reading the state value here recomposes the label whenever the filter changes, and one
        // line keeps long names from wrapping.
        Text(
            text = selectedFilter.value,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
