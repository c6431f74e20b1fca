/*
 * A no-argument callback that sets the delete-confirmation flag to true and never resets it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class ShowDeleteConfirmAction(
    private val showDeleteConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirm.value = true
    }
}
