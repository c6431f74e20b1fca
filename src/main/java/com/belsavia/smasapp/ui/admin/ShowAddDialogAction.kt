/*
 * Opens the add dialog by setting its shared visibility flag to true when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowAddDialogAction(private val showAdd: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAdd.value = true
    }
}
