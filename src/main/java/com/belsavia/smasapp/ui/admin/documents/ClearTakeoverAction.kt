/*
 * A no-argument callable that clears the pending takeover by setting the shared state to null.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

class ClearTakeoverAction(
    private val pendingTakeover: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingTakeover.value = null
    }
}
