/*
 * Composable that draws a given key as bold monospace text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Simple label for the leading map column. */
private class KeyLabel(private val k: String) : @Composable () -> Unit {
    /**
     * Fixed padding of 12 dp horizontally and 8 dp vertically gives every key label the same
     * spacing, whatever the key's length.
     */
    @Composable
    override fun invoke() = Text(
        text = k,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Monospace,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
    )
}
