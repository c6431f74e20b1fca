/*
 * Wraps a long-click callback as a no-argument function that always passes the stored date key.
 */
package com.belsavia.smasapp.ui.admin

class DateLongClickAction(
    private val onDateLongClick: (String) -> Unit,
    private val dateKey: String,
) : Function0<Unit> {
  override fun invoke() {
    onDateLongClick(dateKey)
  }
}
