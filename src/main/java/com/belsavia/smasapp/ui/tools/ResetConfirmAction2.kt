/*
 * Click action that sets the shared confirmClear flag back to false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class ResetConfirmAction2(
    private val confirmClear: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmClear.value = false
    }
}
