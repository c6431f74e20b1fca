/*
 * Shows the result of closing a term: the finalized classes, then the skipped ones with their
 * reasons, in a column that scrolls once it reaches 420dp.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.TermCloseResponse

@Composable
fun FinalizeSummaryContent(done: TermCloseResponse) {
    Column(
        modifier = Modifier
            .heightIn(max = 420.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Each heading appears only when its list has items, so an empty list adds nothing to the
        // column.
        if (done.finalized.isNotEmpty()) {
            Text("Finalized:", fontWeight = FontWeight.SemiBold)
            for (item in done.finalized) {
                Text("• $item", style = MaterialTheme.typography.bodySmall)
            }
        }
        if (done.skipped.isNotEmpty()) {
            Text("Skipped:", fontWeight = FontWeight.SemiBold)
            for (skip in done.skipped) {
                // Each skipped entry shows its class label and reason on one bullet line.
                Text("• ${skip.classLabel} — ${skip.reason}", style = MaterialTheme.typography.bodySmall)
            }
        }
        // The next-step hint shows only when nothing was skipped, which includes the case where
        // both lists are empty.
        if (done.skipped.isEmpty())
            Text(
                "Next, set the new semester and school year in your profile.",
                style = MaterialTheme.typography.bodySmall)
    }
}
