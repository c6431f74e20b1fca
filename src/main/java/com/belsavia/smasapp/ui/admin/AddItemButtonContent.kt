/*
 * Row content for an add button: a plus icon with no content description, a 6 dp gap, then the
 * "Add Item" label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The RowScope receiver lets it fill a button's content slot.
 */
internal val AddItemButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Add, null)
    Spacer(modifier = Modifier.width(6.dp))
    Text("Add Item")
}
