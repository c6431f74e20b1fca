/*
 * Hides the actions sheet by setting its shared visibility flag to false when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ActionsSheetDismissAction(
    private val showActions: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showActions.value = false
    }
}
