/*
 * Renders one row showing whether grades are finalized: an icon, a bold title over a short
 * description, and a single trailing button. The isFinal flag picks every varying piece at once:
 * icon, tint, both texts and which button appears. The row therefore shows either the locked state
 * with Reopen or the open state with Finalize. The two MutableState flags are only handed to the
 * button actions, and the row itself never reads them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun FinalizeSection(
    isFinal: Boolean,
    finalizedAt: String,
    showReopen: MutableState<Boolean>,
    showFinalize: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = if (isFinal) AttendanceIcons.locked() else AttendanceIcons.pending(),
            contentDescription = null,
            tint = if (isFinal) AdminDialogs.finalGreen else AdminColors.inkColor,
            modifier = Modifier.size(20.dp)
        )
        // Weight 1f gives the text column all width left after the icon and button, which keeps
        // the button at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (isFinal) "Final grades" else "End of the semester?",
                style = MaterialTheme.typography.labelLarge,
                color = if (isFinal) AdminDialogs.finalGreen else AdminColors.mutedColor,
                fontWeight = FontWeight.Bold
            )
            // finalizedAt is only formatted in the finalized branch, so it is unused while the row
            // is open.
            Text(
                text = if (isFinal) "Finalized ${AdminDialogs.formatDate(finalizedAt)} · grades and attendance are locked" else "Finalize to lock the grades and show Passed / Failed",
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.inkColor
            )
        }

        if (isFinal) {
            Button(
                onClick = remember {
                    ShowReopenAction(showReopen)
                }
            ) {
                Text("Reopen")
            }
        } else {
            OutlinedButton(
                onClick = remember {
                    ShowFinalizeAction(showFinalize)
                }
            ) {
                Text("Finalize")
            }
        }
    }
}
