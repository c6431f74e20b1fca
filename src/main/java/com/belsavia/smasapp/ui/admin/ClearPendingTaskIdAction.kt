/*
 * Clears the pending task id by setting its shared state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingTaskIdAction(private val pendingTaskId: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        pendingTaskId.value = null
    }
}
