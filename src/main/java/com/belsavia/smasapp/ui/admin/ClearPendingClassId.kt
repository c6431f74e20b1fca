/*
 * A no-argument callback that resets the shared pending class id to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingClassId(
    private val pendingClassId: MutableState<String?>
) : Function0<Unit> {
  override fun invoke() {
    pendingClassId.value = null
  }
}
