package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Hides the discard dialog, then navigates back.
 */
internal fun discardDialogDismissAction(
    onBack: () -> Unit,
    showDiscardDialog: MutableState<Boolean>
): () -> Unit = {
    showDiscardDialog.value = false
    onBack()
}
