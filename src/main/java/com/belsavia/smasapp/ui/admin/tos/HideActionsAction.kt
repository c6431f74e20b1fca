/*
 * Closes the actions panel by writing false into the shared showActions state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class HideActionsAction(private val showActions: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showActions.value = false
    }
}
