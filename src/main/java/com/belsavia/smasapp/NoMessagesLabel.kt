/*
 * Shows a fixed empty-state text in the secondary colour, padded 16 dp on each side; as a
 * LazyItemScope extension, it can only be called from within a lazy list item.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.NoMessagesLabel(secondaryText: Color) {
    Text(
        "No messages found.",
        modifier = Modifier.padding(16.dp),
        color = secondaryText
    )
}
