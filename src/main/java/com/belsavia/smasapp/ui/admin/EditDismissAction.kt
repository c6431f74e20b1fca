/*
 * Dismiss handler that clears the class being edited and its edit error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class EditDismissAction(
    private val editSaving: MutableState<Boolean>,
    private val editingClass: MutableState<Any?>,
    private val editError: MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {
        // Ignored while editSaving is true, so a dismiss during a save changes nothing.
        if (!editSaving.value) {
            editingClass.value = null
            editError.value = null
        }
    }
}
