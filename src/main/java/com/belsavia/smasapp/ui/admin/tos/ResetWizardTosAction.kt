/*
 * Handler that copies the detail screen's TOS id, including a null value, into the wizard's TOS id
 * state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class ResetWizardTosAction(
    private val detailTosId: MutableState<Int?>,
    private val wizardTosId: MutableState<Int?>,
) : Function0<Unit> {
    override fun invoke() {
        val destination: String = TOS_LIST_DESTINATION
        wizardTosId.value = detailTosId.value
    }
}
