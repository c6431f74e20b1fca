/*
 * Supplies the body of a confirmation dialog about clearing local messages, plus an inline
 * progress row while the clearing runs. The wrapper class reads the shared MutableState and passes
 * a plain Boolean to the private composable, so the text itself does not depend on the state
 * holder.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ClearLocalMessagesDialogContent(
    private val isClearingLocalMessages: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading value here, inside a composable invoke, subscribes this call to the flag, so the
        // progress row appears and disappears on recomposition.
        val isClearingLocalMessages = this.isClearingLocalMessages.value
        ClearLocalMessagesContent(isClearingLocalMessages)
    }
}

@Composable
private fun ClearLocalMessagesContent(isClearingLocalMessages: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "This hides regular messages from your view on this device only. Pinned messages, links, and media stay available. It does not delete anything from the server, so the admin can still see them, and this cannot be undone here.",
        )
        // The warning text is always shown; only the spinner and its label depend on the flag.
        if (isClearingLocalMessages) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                Text("Clearing...", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
