package com.belsavia.smasapp.ui.admin.tos

// Back: intercept when dirty (discard-confirm), else leave.
private fun HandleBackAction(isDirty: Boolean, onBack: () -> Unit, showDiscardDialog: androidx.compose.runtime.MutableState<Boolean>) = fun() {
    // Unsaved edits open the discard dialog instead of leaving, so nothing is lost silently.
    if (isDirty) showDiscardDialog.value = true else onBack()
}
