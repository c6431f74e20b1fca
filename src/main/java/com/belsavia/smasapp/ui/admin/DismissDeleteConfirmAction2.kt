/*
 * Callback that closes the delete confirmation by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissDeleteConfirmAction2(
    private val showDeleteConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirm.value = false
    }
}
