/*
 * Callback object that hides the actions by setting the shared showActions state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideActionsAction(private val showActions: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showActions.value = false
        return
    }
}
