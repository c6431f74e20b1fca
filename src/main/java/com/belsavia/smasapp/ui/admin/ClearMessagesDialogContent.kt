/*
 * Renders a button that runs a ClearMessagesAction built from the whole clear-messages context.
 * The button is enabled only when something is selected and no clear is already running.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem
import app.dto.ChatRecipientItem

@Composable
private fun ClearMessagesDialogContent(
    hasSelection: Boolean,
    isClearingMessages: Boolean,
    deleteEverything: Boolean,
    onClearAllMessages: (String?) -> Unit,
    isBroadcastMode: Boolean,
    selectedRecipient: ChatRecipientItem?,
    threadMessages: List<AdminMessageThreadItem>,
    onDeleteMessage: (Int) -> Unit,
    showClearConfirmation: MutableState<Boolean>,
    clearMessages: MutableState<Boolean>,
    clearLinks: MutableState<Boolean>,
    clearPinned: MutableState<Boolean>,
    clearMedia: MutableState<Boolean>,
    clearDocuments: MutableState<Boolean>,
) {
    // The toggles are passed as MutableState holders, not values, so the action can see changes
    // made after this composition. The plain Boolean and list arguments are captured as they are
    // now.
    val action =
        ClearMessagesAction(
            deleteEverything,
            onClearAllMessages,
            isBroadcastMode,
            selectedRecipient,
            threadMessages,
            onDeleteMessage,
            showClearConfirmation,
            clearMessages,
            clearLinks,
            clearPinned,
            clearMedia,
            clearDocuments
        )
    // Example: hasSelection true and isClearingMessages true gives false, so a second clear cannot
    // be started while one is in progress.
    val enabled = hasSelection && !isClearingMessages
    Button(onClick = action, enabled = enabled) {
    }
}
