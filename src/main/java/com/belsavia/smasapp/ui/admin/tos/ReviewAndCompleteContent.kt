/*
 * Renders the last wizard panel: a bold heading and a short note, then a full-width filled button
 * for completing above a full-width outlined button for previewing. Each button calls the caller's
 * callback directly.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

/**
 * Final step: a short summary with the complete and preview buttons stacked vertically.
 */
@Composable
private fun ReviewAndCompleteContent(
    onReviewAndComplete: () -> Unit,
    onPreview: () -> Unit,
) {
    // The 16 dp padding and 6 dp spacing apply to all four children, and Start alignment keeps the
    // texts left-aligned.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Ready to complete",
            color = AdminColors.headingTextColor(),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = "All steps are done. Review the item placement and complete your TOS.",
            color = AdminColors.bodyTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
        // The extra 6 dp top padding adds to the column's 6 dp spacing, so this main button sits
        // 12 dp below the note.
        Button(
            onClick = onReviewAndComplete,
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
        ) {
            Text(
                "Review and Complete",
            )
        }
        // The outlined style marks preview as the secondary action. It has no extra padding, so it
        // sits 6 dp under the main button.
        OutlinedButton(
            onClick = onPreview,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Preview TOS & Questions")
        }
    }
}
