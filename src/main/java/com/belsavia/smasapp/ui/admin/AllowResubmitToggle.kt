/*
 * A switch callback that writes the new value straight into allowResubmit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AllowResubmitToggle(
  private val allowResubmit: MutableState<Boolean>,
) : (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
  allowResubmit.value = enabled
  }
}
