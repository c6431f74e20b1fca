/*
 * Click callback that sets the shared revoke target back to null, so no device remains selected
 * for revoking.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminRegisteredDevice

private class ClearRevokeTargetClick(
  private val revokeTarget: MutableState<AdminRegisteredDevice?>,
) : () -> Unit {
  override fun invoke() {
    revokeTarget.value = null
  }
}
