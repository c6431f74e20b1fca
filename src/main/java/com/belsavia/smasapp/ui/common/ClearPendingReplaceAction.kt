/*
 * Callback that cancels a pending replacement by setting the shared state back to null.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

class ClearPendingReplaceAction(private val pendingReplace: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        pendingReplace.value = null
    }
}
