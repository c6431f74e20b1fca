/*
 * Callback that sets the shared showRemove state to true and never resets it.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class ShowRemoveAction(private val showRemove: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRemove.value = true
    }
}
