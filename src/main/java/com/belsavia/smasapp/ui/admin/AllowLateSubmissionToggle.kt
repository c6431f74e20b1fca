/*
 * A switch callback that writes the new value straight into allowLateSubmission.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AllowLateSubmissionToggle(
  private val allowLateSubmission: MutableState<Boolean>,
) : (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
  allowLateSubmission.value = enabled
  }
}
