/*
 * Dismiss action that first hides the discard-changes dialog flag, then runs the caller's
 * onDismiss callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DiscardChangesDismissAction2(
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>
) : () -> kotlin.Unit {
  override fun invoke() {
    showDiscardChangesDialog.value = false
    onDismiss.invoke()
  }
}
