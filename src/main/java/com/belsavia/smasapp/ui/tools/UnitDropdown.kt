/*
 * Shows a small caption above the selected unit's label and a down-arrow mark, padded as one
 * column.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ToolConverterUnit

@Composable
internal fun UnitDropdown(label: String, units: List<ToolConverterUnit>, selected: Int) {
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        // selected must be a valid index into units; an empty list or an out-of-range index
        // throws. Long labels are cut to one ellipsised line.
        Text(
            "${units[selected].label}  ▾",
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
