/*
 * Builds a button's row content: a leading add icon when newEnabled is true, otherwise a small
 * progress spinner, then the bold label. The spacer widths differ (4 dp after the 18 dp icon, 6 dp
 * after the 16 dp spinner), so the label starts 22 dp in either way and does not shift when the
 * state flips.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons

internal class LabeledButtonContent(private val newEnabled: Boolean, private val newLabel: String) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        if (this.newEnabled) {
            Icon(Icons.Default.Add, null, Modifier.size(18.dp))
            Spacer(Modifier.width(4.dp))
        } else {
            // Shown while the action is in progress
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
            Spacer(Modifier.width(6.dp))
        }
        // The label shows in both states, so the button keeps its text while busy.
        Text(this.newLabel, fontWeight = FontWeight.SemiBold)
    }

}
