/*
 * Callback that stores the string restriction in showSaveConfirm, replacing any earlier value or
 * null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SaveConfirmRestrictionSetter(
    private val showSaveConfirm: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        showSaveConfirm.value = "restriction"
    }
}
