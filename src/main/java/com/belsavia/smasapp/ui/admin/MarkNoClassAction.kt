/*
 * Callback that takes no arguments and passes the stored holiday's name to onMarkNoClass when
 * invoked.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.PhHoliday

class MarkNoClassAction(
    private val onMarkNoClass: (name: String) -> Unit,
    private val phHoliday: PhHoliday,
) : () -> Unit {
    override fun invoke() {
        onMarkNoClass(this.phHoliday.name)
    }
}
