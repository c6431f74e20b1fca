/*
 * Shows the summed cognitive-level percentage together with an optional status hint and a prompt
 * to reach 100%. The caller supplies both the total and its validity, and this composable does not
 * recompute either.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.activeColor

@Composable
internal fun TotalRowContent(totalStatus: TosCognitiveTotalStatus, isTotalValid: Boolean, total: Double) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Total",
                color = AdminColors.mutedText(),
                style = MaterialTheme.typography.bodyMedium
            )

            // Colour follows isTotalValid alone, so a total that formats as 100.0 still shows in
            // the error colour if the caller marks it invalid.
            Text(
                text = "${formatOneDecimal(total)}%",
                color =
                    if (isTotalValid) activeColor()
                    else MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
        }

        // Copying the hint to a local value lets the null check smart-cast it to a String for
        // Text.
        val totalHint = totalStatus.hint
        if (totalHint != null) {
            Text(
                text = totalHint,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // This prompt can appear together with the hint above, and its 2dp top padding separates
        // the two lines.
        if (!isTotalValid) {
            Text(
                text = "Adjust the levels until the total is exactly 100%.",
                modifier = Modifier.padding(start = 0.dp, top = 2.dp),
                color = AdminColors.mutedText(),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
