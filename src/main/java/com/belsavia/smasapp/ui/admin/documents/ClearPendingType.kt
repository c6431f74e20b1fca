/*
 * Callable that resets the shared pending report type to null when invoked.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

class ClearPendingType(
    private val pendingType: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingType.value = null
    }
}
