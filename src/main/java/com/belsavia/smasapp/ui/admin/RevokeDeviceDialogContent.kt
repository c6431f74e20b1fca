/*
 * Renders a revoke button whose click runs the action built by RevokeDeviceConfirmAction from the
 * revoke callback, the chosen device and the pending target state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminRegisteredDevice

@Composable
private fun RevokeDeviceDialogContent(
    onRevokeDevice: (String) -> Unit,
    device: AdminRegisteredDevice,
    revokeTarget: MutableState<AdminRegisteredDevice?>,
) {
    Button(
        onClick = RevokeDeviceConfirmAction(onRevokeDevice, device, revokeTarget),
        content = { RevokeButtonLabel() },
    )
}
