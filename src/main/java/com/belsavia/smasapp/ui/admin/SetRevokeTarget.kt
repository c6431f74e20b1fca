/*
 * Click handler bound to one device when it is constructed. Invoking it stores that device in
 * revokeTarget, replacing any device stored earlier.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminRegisteredDevice

private class SetRevokeTarget(
    private val device: AdminRegisteredDevice,
    private val revokeTarget: MutableState<AdminRegisteredDevice?>,
) : () -> Unit {
    override fun invoke() {
            revokeTarget.value = device
    }
}
