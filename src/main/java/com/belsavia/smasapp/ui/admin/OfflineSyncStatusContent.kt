/*
 * Returns a composable that shows the offline queue: three pending counts, a status line, the last
 * sync time, an optional message and a sync button. isCompactPhoneLayout switches each group
 * between a stacked full-width column and a side-by-side row, and both layouts use the same texts
 * and button state. The button only calls onSyncNow; all counts and texts come from the caller and
 * change only when it recomposes with new values.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Offline queue summary: pending counts per kind, last sync info and a button to sync now. */
internal fun OfflineSyncStatusContent(
    isCompactPhoneLayout: Boolean,
    pendingMessageSyncCount: Int,
    pendingStudentSyncCount: Int,
    pendingQuizSyncCount: Int,
    isSyncingOfflineQueue: Boolean,
    onSyncNow: () -> Unit,
    pendingSyncTotal: Int,
    lastOfflineSyncAt: String?,
    offlineSyncMessage: String?
): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // The compact layout stacks the three counts, each taking the full width.
        if (isCompactPhoneLayout) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                SummaryStat("Messages", pendingMessageSyncCount.toString(), Modifier.fillMaxWidth())
                SummaryStat("Students", pendingStudentSyncCount.toString(), Modifier.fillMaxWidth())
                SummaryStat("Assessments", pendingQuizSyncCount.toString(), Modifier.fillMaxWidth())
            }
        } else Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // This branch runs only when isCompactPhoneLayout is false, so each stat gets
            // weight(1f) and the three share the row width equally.
            SummaryStat("Messages", pendingMessageSyncCount.toString(), if (isCompactPhoneLayout) Modifier.fillMaxWidth() else Modifier.weight(1f))
            SummaryStat("Students", pendingStudentSyncCount.toString(), if (isCompactPhoneLayout) Modifier.fillMaxWidth() else Modifier.weight(1f))
            SummaryStat("Assessments", pendingQuizSyncCount.toString(), if (isCompactPhoneLayout) Modifier.fillMaxWidth() else Modifier.weight(1f))
        }

        // The status line depends only on pendingSyncTotal, not on the three counts shown above;
        // zero or below reads as fully synchronized.
        val statusText = if (pendingSyncTotal > 0) "Queued changes are waiting to synchronize." else "All local changes are synchronized."
        // A null timestamp is shown as not recorded; otherwise the string is inserted as given.
        val syncRecordText = lastOfflineSyncAt?.let { "Last sync: $it" } ?: "Last sync: not recorded yet"

        // Both branches below render the same three texts and button; only the arrangement
        // differs.
        if (isCompactPhoneLayout) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(statusText, color = warningTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Text(syncRecordText, color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
                    // A null or blank message adds no line, so the column shrinks instead of
                    // showing an empty text.
                    offlineSyncMessage?.takeIf { it.isNotBlank() }?.let { Text(it, color = captionColor(), style = MaterialTheme.typography.bodySmall) }
                }
                // Disabled while syncing, so onSyncNow cannot be called again until the caller
                // clears isSyncingOfflineQueue.
                Button(onClick = onSyncNow, modifier = Modifier.fillMaxWidth(), enabled = !isSyncingOfflineQueue, shape = RoundedCornerShape(16.dp), colors = standardButtonColors()) { SyncButtonLabel(isSyncingOfflineQueue) }
            }
        } else {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // The text column takes weight(1f) so the button keeps its natural width at the
                // row end.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(statusText, color = warningTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Text(syncRecordText, color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
                    offlineSyncMessage?.takeIf { it.isNotBlank() }?.let { Text(it, color = captionColor(), style = MaterialTheme.typography.bodySmall) }
                }
                Button(onClick = onSyncNow, enabled = !isSyncingOfflineQueue, shape = RoundedCornerShape(16.dp), colors = standardButtonColors()) { SyncButtonLabel(isSyncingOfflineQueue) }
            }
        }
    }
}

/**
 * Disabled buttons use the primary color at 45% alpha.
 */
@Composable
private fun standardButtonColors() = ButtonDefaults.buttonColors(
    containerColor = primaryColor(),
    contentColor = Color.Unspecified,
    disabledContainerColor = primaryColor().copy(alpha = 0.45f),
    disabledContentColor = Color.Unspecified.copy(alpha = 0.8f)
)
