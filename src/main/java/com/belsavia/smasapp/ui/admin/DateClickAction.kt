/*
 * Binds one date key to a callback so a click reports that date.
 */
package com.belsavia.smasapp.ui.admin

class DateClickAction(
    private val onDateClick: (String) -> Unit,
    private val dateKey: String
) : () -> Unit {
    override fun invoke() {
        onDateClick(dateKey)
    }
}
