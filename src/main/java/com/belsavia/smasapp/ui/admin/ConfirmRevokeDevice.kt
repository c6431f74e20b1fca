/*
 * Revoke confirmation callable that first clears the pending revoke target, then passes its
 * captured device to onRevokeDevice.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminRegisteredDevice

internal class ConfirmRevokeDevice(
    private val onRevokeDevice: (AdminRegisteredDevice) -> Unit,
    private val device: AdminRegisteredDevice,
    private val revokeTarget: MutableState<AdminRegisteredDevice?>,
) : Function0<Unit> {
    override fun invoke() {
        revokeTarget.value = null
        onRevokeDevice(device)
    }
}
