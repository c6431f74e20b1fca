/*
 * A no-argument callback that always hides the discard dialog by clearing its visibility flag.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class HideDiscardDialogAction(
    private val showDiscardDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDiscardDialog.value = false
    }
}
