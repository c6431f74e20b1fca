/*
 * Sets the shared confirmNew flag back to false when invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class ResetConfirmFlagAction(private val confirmNew: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        confirmNew.value = false
    }
}
