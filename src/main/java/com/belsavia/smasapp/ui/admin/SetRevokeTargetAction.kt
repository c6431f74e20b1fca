/*
 * Callback that makes its captured device the current revoke target, replacing whatever target was
 * set before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminRegisteredDevice

class SetRevokeTargetAction(
    private val device: AdminRegisteredDevice,
    private val revokeTarget: MutableState<AdminRegisteredDevice?>
) : () -> Unit {
    override fun invoke() {
        revokeTarget.value = device
    }
}
