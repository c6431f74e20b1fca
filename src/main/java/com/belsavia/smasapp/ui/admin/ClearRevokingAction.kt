/*
 * Callback that resets a shared revoking state to null when it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearRevokingAction<T>(
    private val revoking: MutableState<T?>
) : () -> Unit {
    override fun invoke() {
        revoking.value = null
    }
}
