/*
 * Row-scoped content for a delete button: a trash icon, a 6 dp gap, then the word Delete, with the
 * icon and the text both in the theme's error color.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.DeleteTextButton() {
    // The null content description leaves the Delete text to name the action for accessibility.
    Icon(
        Icons.Filled.Delete,
        null,
        tint = MaterialTheme.colorScheme.error
    )
    Spacer(Modifier.width(6.dp))
    Text("Delete", color = MaterialTheme.colorScheme.error)
}
