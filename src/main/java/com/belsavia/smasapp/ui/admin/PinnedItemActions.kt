/*
 * Builds pin-button content for a message. remember is keyed on showActions and onTogglePinned, so
 * the click action is rebuilt only when either one changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.dto.AdminMessageThreadItem

private fun PinnedItemActions(
    showActions: androidx.compose.runtime.MutableState<Boolean>,
    onTogglePinned: () -> Unit,
    item: AdminMessageThreadItem,
): @Composable () -> Unit = {
    TextButton(
        onClick = remember(showActions, onTogglePinned) {
            DismissActionsAndToggle(
                onTogglePinned = onTogglePinned,
                showActions = showActions,
            )
        },
        content = { PinButtonContent(item).invoke(this) },
    )
}
