/*
 * Stores WizardAction.PUBLISH in the shared confirm state, marking publishing as the wizard action
 * awaiting confirmation.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class SetConfirmPublishAction(
    private val confirm: MutableState<WizardAction?>
) : () -> Unit {
    override fun invoke() {
        confirm.value = WizardAction.PUBLISH
    }
}
