/*
 * Row content for a selected state: a 12 dp check mark, a 3 dp gap and a Selected label. As a
 * RowScope extension, it must be called inside a Row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun RowScope.SelectedButtonContent() {
    // The icon has no content description because the following text already names the state.
    Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(12.dp))
    Spacer(Modifier.width(3.dp))
    // Copying labelSmall keeps its other style values and overrides only the font size, which
    // becomes 10 sp.
    Text("Selected", style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp))
}
