/*
 * Stateless mapper giving each calendar schedule option the string that optionLabel returns for
 * it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarScheduleOption

internal object ReportToItemMapper : (AdminCalendarScheduleOption) -> String {
    override fun invoke(option: AdminCalendarScheduleOption): String = optionLabel(option)
}
