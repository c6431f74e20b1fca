/*
 * Handler that clears the pending class deletion, its error and the typed confirmation code, which
 * returns the delete dialog to empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TermFinalizeClass

private class ResetDeleteState(
    private val deleteLoading: MutableState<Boolean>,
    private val deleteClass: MutableState<TermFinalizeClass?>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // While a delete is loading the call does nothing, so a delete in progress keeps its class
        // and code.
        if (!deleteLoading.value) {
            deleteClass.value = null
            deleteError.value = null
            deleteConfirmationCode.value = ""
        }
    }
}
