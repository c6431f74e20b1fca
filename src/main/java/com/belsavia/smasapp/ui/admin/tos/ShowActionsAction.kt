/*
 * Callback that sets the shared showActions flag to true; calling it again leaves the flag true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ShowActionsAction(
    private val showActions: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showActions.value = true
    }
}
