package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Closes the Create Class dialog unless a save is in progress. */
class CreateClassDismissAction(
    private val createSaving: MutableState<Boolean>,
    private val showCreateClassDialog: MutableState<Boolean>,
    private val createError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Ignoring dismiss while saving keeps the dialog open until the save finishes and reports
        // its outcome.
        if (!createSaving.value) {
            showCreateClassDialog.value = false
            // Clearing the error means the next opening starts without a stale message.
            createError.value = null
        }
    }
}
