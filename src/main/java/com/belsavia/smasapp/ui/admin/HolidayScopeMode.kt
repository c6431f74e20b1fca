package com.belsavia.smasapp.ui.admin

/**
 * How much of the day a holiday suspends.
 */
enum class HolidayScopeMode(val label: String) {
    /**
     * The constant names are matched case-insensitively against the stored scope_type when
     * holidays are read.
     */
    WHOLE_DAY("Whole day"),
    FROM_TIME("From a time"),
    UNTIL_TIME("Until a time"),
    TIME_RANGE("Time range"),
    SPECIFIC_SCHEDULES("Specific schedules");
}
