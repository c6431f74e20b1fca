/*
 * Closes the delete confirmation by clearing the shared flag, without deleting anything.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminClassMaterialCardCancelDeleteAction(
    private val showDeleteConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirm.value = false
    }
}
