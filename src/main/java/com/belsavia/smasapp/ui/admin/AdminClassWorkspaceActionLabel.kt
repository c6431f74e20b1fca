/*
 * Lays out an action button's content in a Row: a 16 dp plus icon, a 6 dp gap, then the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.AdminClassWorkspaceActionLabel(actionLabel: String) {
    // No content description, since the label beside it names the action.
    Icon(Icons.Default.Add, null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(6.dp))
    Text(actionLabel)
}
