/*
 * Builds a callback that reports a move to the Recycle Bin and can arm an undo for it. The
 * returned lambda captures the scope, the states and the dialog functions. Each call shows the
 * status dialog first. Then, if the server named the recycled item, it stores an
 * AdminBinUndoAction in adminActionStatusUndo, passing afterUndo through unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ApiResponse
import kotlinx.coroutines.CoroutineScope

private fun adminRecycleBinUndoHandler(
    coroutineScope: CoroutineScope,
    adminActionStatusMessage: MutableState<String?>,
    adminActionStatusUndo: MutableState<AdminBinUndoAction?>,
    showAdminActionStatusDialog: (String, Boolean, String) -> Unit,
    showAdminFailureDialog: (String, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String
): (ApiResponse?, (Any?) -> Unit) -> Unit {
    return { response, afterUndo ->
        val message = response?.message?.takeIf { it.isNotBlank() } ?: "Moved to the Recycle Bin."
        showAdminActionStatusDialog(message, false, "Moved to Recycle Bin")
        val recycleBinItemId = response?.recycle_bin_item_id
        // With no item id, no undo is offered, and whatever adminActionStatusUndo already held is
        // left as it was.
        if (recycleBinItemId != null) {
            adminActionStatusUndo.value = AdminBinUndoAction(
                coroutineScope = coroutineScope,
                adminActionStatusMessage = adminActionStatusMessage,
                recycleBinItemId = recycleBinItemId,
                afterUndo = afterUndo,
                showAdminActionStatusDialog = showAdminActionStatusDialog,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage
            )
        }
    }
}
