/*
 * Binds a fixed date key, so each entered holiday name reaches onCreateHoliday with it.
 */
package com.belsavia.smasapp.ui.admin

internal class HolidayNameCallback(
    private val onCreateHoliday: (String, String) -> Unit,
    private val dateKey: String
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        onCreateHoliday(dateKey, name)
    }
}
