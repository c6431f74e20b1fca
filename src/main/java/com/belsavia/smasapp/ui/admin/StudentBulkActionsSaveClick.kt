/*
 * Save click that marks saving as true, then hands onSave a StudentBulkActionsSaveDone built on
 * the same flag, which the save work calls to reset it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StudentBulkActionsSaveClick(
    private val onSave: (Function2<Boolean, String?, Unit>) -> Unit,
    private val isSavingState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isSavingState.value = true
        onSave(StudentBulkActionsSaveDone(isSavingState))
    }
}
