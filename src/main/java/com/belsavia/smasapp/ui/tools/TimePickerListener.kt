/*
 * Turns a time picked in a TimePickerDialog, joined to a date fixed at construction, into text
 * passed to a callback. Each constructor sets mode and stores its two collaborators in the untyped
 * primary and secondary fields. onTimeSet casts them back according to mode, so each constructor's
 * pairing of mode with field contents must stay as it is.
 */
package com.belsavia.smasapp.ui.tools

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class TimePickerListener : TimePickerDialog.OnTimeSetListener {
  private val year: Int
  private val month: Int
  private val day: Int
  private val primary: Any
  private val secondary: Any
  private val mode: Int

  internal constructor(
      onChange: (FormAnswerState) -> Unit,
      state: FormAnswerState,
      year: Int,
      month: Int,
      day: Int
  ) {
    mode = 1 // writes the picked time into a form answer
    // Here primary holds the callback and secondary the answer, the reverse of the other
    // constructor.
    primary = onChange
    secondary = state
    this.year = year
    this.month = month
    this.day = day
  }

  internal constructor(
      calendar: Calendar,
      year: Int,
      month: Int,
      day: Int,
      callback: SaveClosingTimeCallback
  ) {
    mode = 0 // reports the picked moment as an ISO-8601 timestamp
    primary = calendar
    this.year = year
    this.month = month
    this.day = day
    secondary = callback
  }

  override fun onTimeSet(picker: TimePicker, hour: Int, minute: Int) {
    when (mode) {
      0 -> {
        val callback = secondary as SaveClosingTimeCallback
        val calendar = primary as Calendar
        // Calendar takes the zero-based month as given, and seconds are forced to zero so the text
        // ends in :00.
        calendar.set(year, month, day, hour, minute, 0)
        // XXX writes the calendar's zone offset, such as +02:00, or Z at UTC; Locale.US keeps the
        // digits ASCII.
        val s = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(calendar.time)
        callback(s)
      }
      else -> {
        // The month is zero-based, hence month + 1: month 0, day 5 at 9:07 gives 01-05T09:07 after
        // a four-digit year, with no seconds or offset.
        val onChange = primary as (FormAnswerState) -> Unit
        val state = secondary as FormAnswerState
        onChange(
            state.copy(
                text =
                    String.format(
                        Locale.US, "%04d-%02d-%02dT%02d:%02d", year, month + 1, day, hour, minute)))
      }
    }
  }
}
