package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * "Add" button content: icon followed by a single-line label.
 */
val AddButton: @Composable RowScope.() -> Unit = {
    // The icon has no content description, so the "Add" label next to it carries the meaning.
    Icon(Icons.Default.Add, null, Modifier.size(14.dp))
    Spacer(Modifier.width(3.dp))
    // maxLines = 1 keeps the label from wrapping under the icon in a narrow button.
    Text("Add", style = MaterialTheme.typography.labelSmall, maxLines = 1)
}
