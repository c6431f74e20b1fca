/*
 * Lays out the inside of an "Add Assessment" button as one row: a 16 dp add icon, a 6 dp gap, then
 * the label. As a RowScope extension, it can only be called from a row-shaped content slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.AddAssessmentButtonContent() {
    // The icon has no content description because the label next to it already names the action.
    androidx.compose.material3.Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(6.dp))
    // A maxLines value of 1 keeps the label from wrapping.
    Text("Add Assessment", maxLines = 1, style = MaterialTheme.typography.labelLarge)
}
