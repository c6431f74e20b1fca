/*
 * Clears the pending revoke target by setting the shared state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearRevokeTarget(private val revokeTarget: MutableState<AdminListItem?>) :
    () -> Unit {
    override fun invoke() {
        revokeTarget.value = null
    }
}
