/*
 * No-argument callback that sets the shared showSaveConfirm state back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearSaveConfirmAction(
    private val showSaveConfirm: MutableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        showSaveConfirm.value = null
    }
}
