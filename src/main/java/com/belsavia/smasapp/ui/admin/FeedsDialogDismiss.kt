/*
 * A reusable () -> Unit that sets showFeedsDialog to false each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class FeedsDialogDismiss(private val showFeedsDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showFeedsDialog.value = false
    }
}
