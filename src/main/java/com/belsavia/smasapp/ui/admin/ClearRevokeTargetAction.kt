/*
 * Wraps a nullable String state as a no-argument callback that sets it back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearRevokeTargetAction(private val revokeTarget: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        revokeTarget.value = null
    }
}
