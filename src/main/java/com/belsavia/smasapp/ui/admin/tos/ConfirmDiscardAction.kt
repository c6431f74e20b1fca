/*
 * Click handler that sets the shared confirm state to WizardAction.DISCARD, recomposing whatever
 * reads it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ConfirmDiscardAction(
    private val confirm: MutableState<WizardAction>
) : () -> Unit {
    override fun invoke() {
        val confirmValue = WizardAction.DISCARD;
        confirm.value = confirmValue
    }
}
