/*
 * Callback that hides the delete confirmation by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideDeleteConfirmAction2(val showDeleteConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDeleteConfirm.value = false
    }
}
