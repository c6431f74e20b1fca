package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.dto.AdminMessageThreadItem
import com.belsavia.smasapp.ui.admin.functional.Action0
import com.belsavia.smasapp.ui.admin.functional.Content2

/**
 * Pin toggle button that also closes the actions menu.
 */
private class PinnedItemActions(
    private val showActions: androidx.compose.runtime.MutableState<Boolean>,
    private val onTogglePinned: Action0,
    private val item: AdminMessageThreadItem,
) : Content2 {
    @Composable
    override fun invoke(scopeArg1: Any?, scopeArg2: Any?) {
        val composer = scopeArg1 as Composer
        TextButton(
            onClick = remember(showActions, onTogglePinned) {
                DismissActionsAndToggle(
                    onTogglePinned = onTogglePinned,
                    showActions = showActions,
                )
            },
            content = PinButtonContent(item),
        )
    }
}
