/*
 * No-argument action that hides the actions by setting the shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideActionsAction2(
    private val showActionsState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showActionsState.value = false
    }
}
