/*
 * Wraps a chip's text as a plain composable function object, so it fits any @Composable () -> Unit
 * slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AdminChipContent(
    private val chip: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label sits 10dp in from each side and 4dp from top and bottom.
        Text(
            text = chip,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = adminChipTextColor(),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
