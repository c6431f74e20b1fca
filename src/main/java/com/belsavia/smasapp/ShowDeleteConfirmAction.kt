/*
 * Closes the post menu and then opens the delete confirmation, so only the confirmation stays
 * visible.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ShowDeleteConfirmAction(
    private val showPostMenu: MutableState<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showPostMenu.value = false
        showDeleteConfirm.value = true
    }
}
