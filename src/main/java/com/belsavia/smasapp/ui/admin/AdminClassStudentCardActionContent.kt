/*
 * Renders the trailing action slot of a student card: a small spinner while a membership request
 * is running, otherwise a label naming the action to take.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class AdminClassStudentCardActionContent(
    private val actionLoading: Boolean,
    private val showRestoreAction: Boolean,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Loading is checked before the restore flag, so no label shows while a request is in
        // flight, whichever action it is.
        if (actionLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                strokeWidth = 2.dp,
            )
        } else {
            // A true restore flag shows "Restore"; false shows "Remove".
            Text(
                text = if (showRestoreAction) "Restore" else "Remove",
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
