/*
 * Dismiss handler for the due date picker. It hides the dialog and leaves dueDate unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DueDatePickerDismiss(
  private val showDueDatePicker: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
  showDueDatePicker.value = false
  }
}
