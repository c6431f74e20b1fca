/*
 * Function object that hides the create-class dialog and clears any error, so the next opening
 * starts without a stale message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CloseCreateClassDialogAction(
    private val showCreateClassDialog: MutableState<Boolean>,
    private val createError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        showCreateClassDialog.value = false
        createError.value = null
    }
}
