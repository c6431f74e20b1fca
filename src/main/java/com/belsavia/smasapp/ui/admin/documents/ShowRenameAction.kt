/*
 * Callback that sets the shared showRename state to true and never resets it.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class ShowRenameAction(private val showRename: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRename.value = true
    }
}
