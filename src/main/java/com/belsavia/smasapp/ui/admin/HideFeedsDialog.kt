/*
 * Handler that hides the feeds dialog by setting showFeedsDialog to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideFeedsDialog(
    private val showFeedsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFeedsDialog.value = false
    }
}
