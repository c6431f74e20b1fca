/*
 * Confirm handler for the due date picker. It writes the selected day into dueDate as yyyy-MM-dd
 * and then closes the dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class DueDatePickerConfirm(
  private val datePickerState: DatePickerState,
  private val dueDate: MutableState<String>,
  private val showDueDatePicker: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
      // With no selection, dueDate keeps its old value. The picker reports UTC-midnight millis, so
      // formatting in UTC keeps the same day: 0 becomes 1970-01-01 in any device zone.
      datePickerState.selectedDateMillis?.let { millis ->
          dueDate.value = SimpleDateFormat("yyyy-MM-dd", Locale.US)
              .apply { timeZone = TimeZone.getTimeZone("UTC") }
              .format(Date(millis))
      }
      showDueDatePicker.value = false
  }
}
