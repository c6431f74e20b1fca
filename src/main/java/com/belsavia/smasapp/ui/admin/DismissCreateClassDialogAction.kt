/*
 * Closes the create-class dialog and clears its error message, so the dialog does not show the old
 * error the next time it opens.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissCreateClassDialogAction(val showCreateClassDialog: MutableState<Boolean>, val createError: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        showCreateClassDialog.value = false
        createError.value = null
    }
}
