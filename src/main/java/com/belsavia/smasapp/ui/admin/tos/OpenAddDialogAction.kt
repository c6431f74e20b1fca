package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Click handler that only opens the add dialog; nothing resets the flag here.
 */
internal class OpenAddDialogAction(private val showAddDialog: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showAddDialog.value = true
    }
}
