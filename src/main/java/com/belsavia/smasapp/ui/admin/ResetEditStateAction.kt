/*
 * Opens the edit dialog after clearing the edit error, the review notice and the review action
 * error, so the dialog does not show messages from an earlier attempt.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun resetEditState(
    editError: MutableState<String?>,
    reviewNotice: MutableState<String?>,
    reviewActionError: MutableState<String?>,
    editDialogOpen: MutableState<Boolean>,
) {
    editError.value = null
    reviewNotice.value = null
    reviewActionError.value = null
    editDialogOpen.value = true
}
