/*
 * Shows the completion message: a title in the caller's success color, a subtle line about
 * reviewing or exporting as PDF, and a full-width Preview button that calls onPreview.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminSubtleTextColor

@Composable
internal fun TosCompletedBanner(success: Color, onPreview: () -> Unit) {
    // Uses 16.dp inner padding and 6.dp gaps between the title, the hint and the button.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            "\u2713 TOS completed", color = success, fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            "Ready to review or export as PDF.", color = adminSubtleTextColor(),
            style = MaterialTheme.typography.bodySmall
        )
        // The top padding adds to the column's 6.dp gap, leaving 12.dp between the hint and the
        // button.
        Button(onPreview, Modifier.fillMaxWidth().padding(top = 6.dp)) { Text("Preview") }
    }
}
