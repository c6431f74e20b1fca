/*
 * A no-argument callback that resets the shared pending task id to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingTaskId(
    private val pendingTaskId: MutableState<String?>
) : Function0<Unit> {
  override fun invoke() {
    pendingTaskId.value = null
  }
}
