/*
 * Clears the pending message recipient username to null each time this no-argument callback runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingRecipient(
    private val pendingMessageRecipientUsername: MutableState<String?>
) : Function0<Unit> {
  override fun invoke() {
    pendingMessageRecipientUsername.value = null
  }
}
