/*
 * Draws a labelled row whose minus and plus buttons change a shared focus-loss limit by one per
 * tap. The count lives in the caller's MutableIntState, so each tap writes straight to it and
 * Compose redraws the row with the new number.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.labelColor
import com.belsavia.smasapp.ui.admin.AdminColors.hintColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Card content with a stepper for the number of focus losses allowed before auto-submit.
@Composable
fun ColumnScope.AntiCheatFocusLimitCard(antiCheatFocusLimit: MutableIntState) {
    // The row spans the card width, and SpaceBetween pushes the text block left and the stepper
    // right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the two text lines take the width the stepper leaves, so long text wraps
        // instead of pushing the buttons off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text("Auto-submit After Focus Losses", color = labelColor(), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
            Text("Violations allowed before auto-submit.", color = hintColor(), style = MaterialTheme.typography.bodySmall)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = { antiCheatFocusLimit.intValue-- },
                modifier = Modifier.size(32.dp),
            ) { Text("-") }
            // Reading intValue here means this row is redrawn whenever either button changes the
            // count.
            StepperValueText(antiCheatFocusLimit.intValue.toString(), true)
            IconButton(
                onClick = { antiCheatFocusLimit.intValue++ },
                modifier = Modifier.size(32.dp),
            ) { Text("+") }
        }
    }
}
