/*
 * Composable confirm button that, on click, passes this device, the revoke callback and the
 * pending revoke-target state to ConfirmRevokeDevice.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminRegisteredDevice

/**
 * Button that confirms revoking the device
 */
internal class RevokeDeviceDialogLambda(
    private val onRevokeDevice: (AdminRegisteredDevice) -> Unit,
    private val device: AdminRegisteredDevice,
    private val revokeTarget: MutableState<AdminRegisteredDevice?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered so recomposition reuses one click lambda; it is rebuilt when the callback or
        // device changes, but not when revokeTarget does.
        val a = remember(onRevokeDevice, device) {
            {
                ConfirmRevokeDevice(
                    onRevokeDevice = onRevokeDevice,
                    it = device,
                    revokeTarget = revokeTarget,
                )
            }
        }
        Button(
            onClick = a,
            content = getComposable312(),
        )
    }
}
