/*
 * Copies each toggle of the checkbox into the don't-show state, which PrerequisiteDismissAction
 * reads when the dialog is closed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DontShowPrerequisiteChange(
    private val dontShowState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        dontShowState.value = checked
    }
}
