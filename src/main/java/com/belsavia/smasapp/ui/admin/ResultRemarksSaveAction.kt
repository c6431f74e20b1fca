/*
 * Pairs a quiz result with shared remarks state and a save callback, as a no-argument handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem

internal class ResultRemarksSaveAction(
    private val onSaveResultRemarks: (AdminStudentQuizResultItem, String) -> Unit,
    private val result: AdminStudentQuizResultItem,
    private val remarksText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The remarks are read when the handler fires, not when it is built, so the latest typed
        // text is saved.
        onSaveResultRemarks
            .invoke(result, remarksText.value)
    }
}
