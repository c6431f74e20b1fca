/*
 * A callback that sets the given nullable string state back to null, so composables reading it
 * recompose with the cleared value.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

private class StandardDesignClearPending(
    private val pendingType: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        pendingType.value = null
    }
}
