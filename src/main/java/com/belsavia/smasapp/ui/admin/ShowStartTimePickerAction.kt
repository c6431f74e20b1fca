/*
 * Action that only sets the start-time picker flag to true, asking for the picker to be shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowStartTimePickerAction(
  private val showStartTimePicker: MutableState<Boolean>
) : () -> kotlin.Unit {
  override fun invoke() {
    showStartTimePicker.value = true
  }
}
