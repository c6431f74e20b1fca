/*
 * Builds a callback that sets the given pending-string state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearPendingAction(
    private val pending: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pending.value = null
    }
}
