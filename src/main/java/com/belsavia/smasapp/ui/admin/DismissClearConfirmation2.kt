/*
 * Callable object that hides the clear confirmation by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DismissClearConfirmation2(
    private val showClearConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = false
    }
}
