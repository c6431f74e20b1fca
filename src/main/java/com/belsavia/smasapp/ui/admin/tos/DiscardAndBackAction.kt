/*
 * Builds a click callback that closes the discard dialog first and then navigates back.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun discardAndBackAction(
    onBack: () -> Unit,
    showDiscardDialog: MutableState<Boolean>
): () -> Unit {
    return {
        showDiscardDialog.value = false
        onBack()
    }
}
