/*
 * Callback that copies the given boolean straight into the shared showInstructions state: true
 * sets it and false clears it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class InstructionsVisibilityHandler(private val showInstructions: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        showInstructions.value = visible
    }
}
