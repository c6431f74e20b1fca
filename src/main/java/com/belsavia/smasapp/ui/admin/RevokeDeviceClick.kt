/*
 * Click callback that first clears the shared revoke target and then hands the captured device to
 * onRevokeDevice, so the selection is already null while the handler runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminRegisteredDevice

private class RevokeDeviceClick(
  private val onRevokeDevice: (AdminRegisteredDevice) -> Unit,
  private val device: AdminRegisteredDevice,
  private val revokeTarget: MutableState<AdminRegisteredDevice?>,
) : () -> Unit {
  override fun invoke() {
    revokeTarget.value = null
    onRevokeDevice(device)
  }
}
