/*
 * Placeholder lazy-list item shown as "No picks yet." with 16 dp vertical padding; onSurface is
 * passed positionally as the Text color.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.NoPicksYetItem() {
    Text(
        "No picks yet.",
        Modifier.padding(vertical = 16.dp),
        MaterialTheme.colorScheme.onSurface,
    )
}
