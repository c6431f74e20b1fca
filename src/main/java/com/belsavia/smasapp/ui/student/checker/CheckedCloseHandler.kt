package com.belsavia.smasapp.ui.student.checker

import androidx.compose.runtime.MutableState

/** With unsaved marks it asks before leaving, otherwise it closes. */
class CheckedCloseHandler(
    private val onClose: () -> Unit,
    private val dirty: MutableState<Boolean>,
    private val confirmLeave: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The dialog is only requested here; onClose is not called while marks are unsaved.
     */
    override fun invoke() {
        if (dirty.value) confirmLeave.value = true else onClose()
    }
}
