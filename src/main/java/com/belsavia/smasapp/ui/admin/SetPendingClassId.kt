/*
 * A one-argument callback that stores the given string as the shared pending class id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetPendingClassId(
    private val pendingClassId: MutableState<String?>
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    pendingClassId.value = it
  }
}
