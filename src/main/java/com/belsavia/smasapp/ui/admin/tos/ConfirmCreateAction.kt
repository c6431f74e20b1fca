/*
 * Sets the wizard confirmation state to CREATE whenever it is invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ConfirmCreateAction(private val confirm: MutableState<WizardAction?>) : () -> Unit {
    override fun invoke() {
        confirm.value = WizardAction.CREATE
    }
}
