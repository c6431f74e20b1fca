package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.app.dto.AdminConversationMessageItem
import com.belsavia.smasapp.app.dto.AdminRecipientItem

@Composable
private fun ClearMessagesDialogContent(
    hasSelection: Boolean,
    isClearingMessages: Boolean,
    deleteEverything: Boolean,
    onClearAllMessages: (Boolean) -> Unit,
    isBroadcastMode: Boolean,
    selectedRecipient: AdminRecipientItem,
    threadMessages: List<AdminConversationMessageItem>,
    onDeleteMessage: (AdminConversationMessageItem) -> Unit,
    showClearConfirmation: MutableState<Boolean>,
    clearMessages: MutableState<Boolean>,
    clearLinks: MutableState<Boolean>,
    clearPinned: MutableState<Boolean>,
    clearMedia: MutableState<Boolean>,
    clearDocuments: MutableState<Boolean>,
) {
    // Rebuilt on every recomposition, so it always captures the current selections and thread
    // messages.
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
    // Disabled while nothing is selected or a clear is already running, which stops duplicate
    // clear requests.
    val enabled = hasSelection && !isClearingMessages
    Button(onClick = action, enabled = enabled) {
    }
}
