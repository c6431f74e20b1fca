/*
 * Function0 click callback that writes to the caller-owned dialog flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/**
 * Hides the discard-changes dialog.
 */
class DismissDiscardChangesAction2(
    private val showDiscardChangesDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // This write recomposes whatever reads the flag.
        showDiscardChangesDialog.value = false
    }
}
