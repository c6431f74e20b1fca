/*
 * Action that hides the finalize dialog by setting its visibility state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideFinalizeDialogAction(private val showFinalize: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFinalize.value = false
    }
}
