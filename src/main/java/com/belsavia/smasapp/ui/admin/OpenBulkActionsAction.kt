/*
 * A click callback that only sets showBulkActionsDialog to true and never resets it, so closing
 * the dialog is left to whoever owns that state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class OpenBulkActionsAction(
    private val showBulkActionsDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        showBulkActionsDialog.value = true
    }
}
