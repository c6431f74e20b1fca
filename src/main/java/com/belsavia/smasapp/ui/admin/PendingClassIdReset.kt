/*
 * Resets the pending class id to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Clears the pending class id. */
class PendingClassIdReset(private val pendingClassId: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        pendingClassId.value = null
    }
}
