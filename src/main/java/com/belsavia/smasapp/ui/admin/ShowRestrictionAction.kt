/*
 * Sets the shared save-confirm state to "restriction" on each call, whatever it held before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowRestrictionAction(private val showSaveConfirm: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        showSaveConfirm.value = "restriction"
    }
}
