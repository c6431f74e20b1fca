/*
 * Closes a dialog when invoked by setting its shared open state to false.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

private class DismissDialogAction(
    private val openState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openState.value = false
    }
}
