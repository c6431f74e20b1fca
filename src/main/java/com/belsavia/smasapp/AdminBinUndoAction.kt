/*
 * Wraps one recycle-bin undo as a plain callback: invoking it clears the admin status message and
 * starts undoRecycleBinRestore in the given scope, passing on the item id, the follow-up step and
 * the dialog and message helpers unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Undoes a recycle-bin restore for one item.
 */
internal class AdminBinUndoAction(
    private val coroutineScope: CoroutineScope,
    private val adminActionStatusMessage: MutableState<String?>,
    private val binItemId: Int,
    private val afterUndo: suspend () -> Unit,
    private val showAdminActionStatusDialog: (String, Boolean, String) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
) : () -> Unit {
    override fun invoke() {
        // Cleared first so that text left by an earlier action is gone while the undo runs.
        adminActionStatusMessage.value = null
        coroutineScope.launch {
            undoRecycleBinRestore(
                binItemId = binItemId,
                afterUndo = afterUndo,
                showAdminActionStatusDialog = showAdminActionStatusDialog,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage
            )
        }
    }
}
