/*
 * Chooses one status sentence for the checker from the send flag, the unsaved flag and the last
 * stored save, then draws it as small muted text.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One status line above the roster: a send in flight, unsaved marks, or how the last save went.
 * Nothing is shown before the first save when no marks were changed.
 */
@Composable
internal fun CheckerGrantSheet(lastSave: CheckerPendingSave?, sending: Boolean, dirty: Boolean) {
    // Sending outranks unsaved changes, which outrank the last save's status. For Sent and
    // Refused, a stored message replaces the default text. Any other status gives the offline
    // text.
    val text = when {
        sending -> "Sending…"
        dirty -> "Unsaved changes"
        // Returning here leaves the composable without drawing anything.
        lastSave == null -> return
        lastSave.status == CheckStatus.Sent -> lastSave.message ?: "Sent to your instructor."
        lastSave.status == CheckStatus.Refused -> lastSave.message ?: "Your instructor's SMAS did not accept this attendance."
        else -> "Saved on this phone; it will be sent when you're online."
    }
    Text(
        text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
