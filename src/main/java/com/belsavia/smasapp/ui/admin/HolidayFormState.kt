package com.belsavia.smasapp.ui.admin

/** The holiday editor's form: the date, an optional label, and which meetings the holiday covers. */
data class HolidayFormState(
    val dateKey: String? = null,
    val label: String = "",
    val mode: HolidayScopeMode = HolidayScopeMode.WHOLE_DAY,
    val startTime: String? = null,
    val endTime: String? = null,
    val selectedScheduleIds: Set<String> = emptySet(),
)
