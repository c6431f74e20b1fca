/*
 * Clears the pending delete state: the chosen item and the error both become null, and the typed
 * confirmation code resets to empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetDeleteStateAction<T>(
    private val deleteClass: MutableState<T?>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        deleteClass.value = null
        deleteError.value = null
        deleteConfirmationCode.value = ""
    }
}
